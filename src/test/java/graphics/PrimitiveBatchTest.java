/*
 * Checks how PrimitiveBatch groups the commands recorded through Graphics into GL draws, reading
 * them back from StandInGL's last frame. A test records with g and then calls flush, which swaps
 * the command buffers, flushes the batch and ends the frame. The command buffers and the GL are
 * static and shared by every test, so setUp spends one frame before any test records.
 */
package graphics;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.Arrays;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.StandInGL;
import javax.microedition.khronos.opengles.StandInGL.Draw;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrimitiveBatchTest {

    private PrimitiveBatch batch;
    private Graphics g;

    @Before
    public void setUp() {
        Graphics.swapBuffers();
        batch = new PrimitiveBatch();
        // the stand-in GL outlives each test's batch: texturing starts off, as in a new context
        StandInGL.GL.glDisable(GL10.GL_TEXTURE_2D);
        batch.setupViewport(StandInGL.GL, 320, 480);
        g = new Graphics();
        g.setSize(320, 480);
        // the first draw after setupViewport applies its full-viewport scissor
        g.addFillRect(0, 0, 1, 1);
        flush(batch);
    }

    /**
     * The order matters: the swap hands the recorded commands over, flush issues them, and only
     * endFrame turns them into lastFrame; without endFrame the previous frame's draws would be
     * returned.
     */
    private static List<Draw> flush(PrimitiveBatch batch) {
        Graphics.swapBuffers();
        batch.flush();
        StandInGL.endFrame();
        return StandInGL.lastFrame();
    }

    /**
     * Corner i is at xy[2i] and xy[2i+1], so corners(d, 12, 3) copies entries 24 to 29.
     */
    private static int[] corners(Draw d, int from, int count) {
        return Arrays.copyOfRange(d.xy, 2 * from, 2 * (from + count));
    }

    /**
     * Nothing changes the mode, texture or clip, so one draw holds 6 + 6 + 3 = 15 corners, with
     * the triangle starting at corner 12; each rectangle takes the colour set before it, made
     * opaque.
     */
    @Test
    public void consecutivePrimitivesOfOneModeShareOneDraw() {
        g.setColor(0x112233);
        g.addFillRect(0, 0, 10, 20);
        g.setColor(0x445566);
        g.addFillRect(30, 40, 5, 5);
        g.addTriangle(1, 2, 3, 4, 5, 6, 0xFF000000);

        List<Draw> frame = flush(batch);

        assertEquals(1, frame.size());
        Draw d = frame.get(0);
        assertEquals(GL10.GL_TRIANGLES, d.mode);
        assertEquals(15, d.argb.length);
        assertArrayEquals(new int[] {0, 0, 10, 0, 0, 20, 0, 20, 10, 0, 10, 20}, corners(d, 0, 6));
        assertArrayEquals(new int[] {1, 2, 3, 4, 5, 6}, corners(d, 12, 3));
        assertEquals(0xFF112233, d.argb[0]);
        assertEquals(0xFF445566, d.argb[6]);
    }

    @Test
    public void aChangeOfModeTextureOrClipStartsANewDraw() throws Exception {
        Texture a = Textures.solid(2, 2, 0xFFFF0000);
        Texture b = Textures.solid(2, 2, 0xFF0000FF);
        g.addFillRect(0, 0, 10, 10);
        g.addLine(0, 0, 10, 10);
        g.addRectOutline(0, 0, 10, 10);
        g.addFillRect(0, 0, 10, 10);
        g.setClip(0, 0, 100, 100);
        g.addFillRect(0, 0, 10, 10);
        g.drawTexture(a, 0, 0, 0);
        g.drawTexture(a, 5, 0, 0);
        g.drawTexture(b, 0, 0, 0);

        List<Draw> frame = flush(batch);

        int[] modes = frame.stream().mapToInt(d -> d.mode).toArray();
        int[] counts = frame.stream().mapToInt(d -> d.argb.length).toArray();
        assertArrayEquals(new int[] {GL10.GL_TRIANGLES, GL10.GL_LINES, GL10.GL_TRIANGLES, GL10.GL_TRIANGLES,
                GL10.GL_TRIANGLES, GL10.GL_TRIANGLES}, modes);
        assertArrayEquals(new int[] {6, 10, 6, 6, 12, 6}, counts);
        assertEquals(0, frame.get(3).texture);
        assertNotEquals(frame.get(4).texture, frame.get(5).texture);
        assertEquals(0xFFFF0000, frame.get(4).argb[0]);
        assertEquals(0xFF0000FF, frame.get(5).argb[0]);
    }

    /**
     * The outline's three edges come as six line corners. The filled draw holds 60 corners of the
     * round rectangle and then 6 of the next rectangle, so corner 59 still has the first colour
     * and corner 60 has the second.
     */
    @Test
    public void aTriangleOutlineDrawsItsEdgesAndAFilledRoundRectLeavesLaterColoursInPlace() {
        g.addTriangle(0, 0, 10, 0, 0, 10, 0xFF000000);
        g.setColor(0x112233);
        g.addFillRect(0, 0, 40, 40);
        g.setColor(0x445566);
        g.addFillRect(50, 50, 10, 10);
        Graphics.swapBuffers();
        // Graphics records neither type, so the recorded commands are retyped
        Primitive[] list = Graphics.getCommandBuffer();
        list[0].type = 3;
        list[1].type = 8;
        list[1].arcWidth = 4;
        list[1].arcHeight = 4;
        // The flush helper isn't used here because its extra swap would change which buffer flush
        // reads, and the retyped list could be lost.
        batch.flush();
        StandInGL.endFrame();
        List<Draw> frame = StandInGL.lastFrame();

        assertEquals(GL10.GL_LINES, frame.get(0).mode);
        assertArrayEquals(new int[] {0, 0, 10, 0, 10, 0, 0, 10, 0, 10, 0, 0}, frame.get(0).xy);
        Draw filled = frame.get(1);
        assertEquals(66, filled.argb.length);
        assertEquals(0xFF112233, filled.argb[59]);
        assertEquals(0xFF445566, filled.argb[60]);
    }

    /**
     * glScissor counts y from the bottom: a clip at y 100 that is 100 high, in a 480-high view,
     * starts 480 - 100 - 100 = 280 up; the first draw keeps the full viewport.
     */
    @Test
    public void theScissorCountsRowsFromTheBottom() {
        g.addFillRect(0, 0, 10, 10);
        g.setClip(10, 100, 50, 100);
        g.addFillRect(0, 0, 10, 10);

        List<Draw> frame = flush(batch);

        assertArrayEquals(new int[] {0, 0, 320, 480}, frame.get(0).scissor);
        assertArrayEquals(new int[] {10, 280, 50, 100}, frame.get(1).scissor);
    }

    /**
     * Six quads placed at 100,100 share one draw of six corners each. The second's top left,
     * 84,92, is half of 32 by 16 back, so it is centred; the third's, 68,84, is a whole size back;
     * the turned fourth is 16 by 32 and ends at 116,132. The last region starts half way into the
     * texture, so its s and t run from 32768 to 65536 in 16.16.
     */
    @Test
    public void anchorsAndTransformsPlaceTexturedQuads() throws Exception {
        Texture t = Textures.solid(32, 16, 0xFFFFFFFF);
        g.drawTextureRegion(t, 0, 0, 32, 16, 0, 100, 100, 0);
        g.drawTextureRegion(t, 0, 0, 32, 16, 0, 100, 100, 1 | 2);
        g.drawTextureRegion(t, 0, 0, 32, 16, 0, 100, 100, 8 | 32);
        g.drawTextureRegion(t, 0, 0, 32, 16, 5, 100, 100, 0);
        g.drawTextureRegion(t, 0, 0, 32, 16, 2, 100, 100, 0);
        g.drawTextureRegion(t, 16, 8, 16, 8, 0, 0, 0, 0);

        Draw d = flush(batch).get(0);

        // corners 0, 1 and 5 of each quad are its top left, top right and bottom right
        assertArrayEquals(new int[] {100, 100, 132, 100}, corners(d, 0, 2));
        assertArrayEquals(new int[] {132, 116}, corners(d, 5, 1));
        assertArrayEquals(new int[] {84, 92}, corners(d, 6, 1));
        assertArrayEquals(new int[] {68, 84}, corners(d, 12, 1));
        assertArrayEquals(new int[] {116, 132}, corners(d, 23, 1));
        // turned a quarter: the texture's bottom left lands top left
        assertArrayEquals(new int[] {0, 65536}, Arrays.copyOfRange(d.st, 36, 38));
        // mirrored: the texture's top left lands top right
        assertArrayEquals(new int[] {132, 100}, corners(d, 24, 1));
        assertArrayEquals(new int[] {0, 0}, Arrays.copyOfRange(d.st, 48, 50));
        // a region: its texture coordinates span its part of the texture
        assertArrayEquals(new int[] {32768, 32768, 65536, 65536}, new int[] {d.st[60], d.st[61], d.st[70], d.st[71]});
    }
}
