/*
 * Checks a Texture's path from image bytes to GL. The first test decodes a PNG resource, lets the
 * next flush upload it, and reads the quad that StandInGL captured; the others check the pixel
 * layout and power-of-two sizes held before upload.
 */
package graphics;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import java.util.List;

import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.StandInGL;
import javax.microedition.khronos.opengles.StandInGL.Draw;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextureTest {

    @Test
    public void aPngIsUploadedAtTheNextFlushAndDrawnAsATexturedQuad() {
        PrimitiveBatch batch = new PrimitiveBatch();
        batch.setupViewport(StandInGL.GL, 480, 854);
        Texture icon = Texture.fromResource("/icon.png");
        Graphics g = new Graphics();
        g.setSize(480, 854);
        g.drawTexture(icon, 10, 20, 0);
        Graphics.swapBuffers();

        batch.flush();
        StandInGL.endFrame();

        // The pixels are dropped once uploaded, so getPixels is null after the flush.
        assertNull(icon.getPixels());
        List<Draw> frame = StandInGL.lastFrame();
        assertEquals(1, frame.size());
        Draw quad = frame.get(0);
        assertEquals(GL10.GL_TRIANGLES, quad.mode);
        assertNotEquals(0, quad.texture);
        // The icon is 32 by 32, so its quad runs from 10,20 to 42,52.
        assertArrayEquals(new int[] {10, 20, 42, 20, 10, 52, 10, 52, 42, 20, 42, 52}, quad.xy);
        assertEquals(0xFF4CAF50, quad.argb[0]);
    }

    @Test
    public void pixelsHaveRedAndBlueSwapped() throws Exception {
        new PrimitiveBatch();
        int[] pixels = Textures.solid(3, 5, 0xFF112233).getPixels();
        assertEquals(15, pixels.length);
        // 0xFF112233 with red and blue swapped is 0xFF332211; pixel 14 is the last of 3 × 5.
        assertEquals(0xFF332211, pixels[14]);
    }

    @Test
    public void sizesAreRoundedUpToPowersOfTwo() throws Exception {
        new PrimitiveBatch();
        Texture odd = Textures.solid(3, 5, 0);
        // 3 and 5 round up to 4 and 8, and their shifts are 16 less 2 and 3, giving 14 and 13.
        assertArrayEquals(new int[] {3, 5, 4, 8, 14, 13},
                new int[] {odd.getWidth(), odd.getHeight(), odd.textureWidth, odd.textureHeight, odd.shiftX, odd.shiftY});
        // 1 and 64 are already powers of two and stay as they are; 64's shift is 16 - 6 = 10.
        Texture exact = Textures.solid(1, 64, 0);
        assertArrayEquals(new int[] {1, 64, 15, 10},
                new int[] {exact.textureWidth, exact.textureHeight, exact.shiftX, exact.shiftY});
    }
}
