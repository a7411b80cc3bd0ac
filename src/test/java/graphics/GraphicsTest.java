/*
 * Pins the recording rules of Graphics: colour handling, clip clamping and intersection,
 * translation, how each draw call fills a Primitive, and the hand-over done by swapBuffers.
 * swapBuffers is static and makes the frame just recorded the one getCommandBuffer returns, so the
 * command lists are shared state. setUp swaps once to move out anything left by earlier tests.
 */
package graphics;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GraphicsTest {

    private Graphics g;

    @Before
    public void setUp() {
        Graphics.swapBuffers();
        g = new Graphics();
        // setSize sets the clip bounds to 320x240 and, as a test below shows, resets the
        // translation.
        g.setSize(320, 240);
    }

    private static Primitive recorded(int index) {
        // A second swap would hand over the other list, so tests call this once and then index
        // getCommandBuffer directly.
        Graphics.swapBuffers();
        return Graphics.getCommandBuffer()[index];
    }

    private static int[] clip(Graphics g) {
        return new int[] {g.getClipX(), g.getClipY(), g.getClipWidth(), g.getClipHeight()};
    }

    @Test
    public void coloursAreStoredWithRedAndBlueSwapped() {
        // setColor drops the alpha, recording 0x80112233 as opaque with red and blue swapped:
        // 0xFF332211.
        g.setColor(0x80112233);
        assertEquals(0x112233, g.getColor());
        g.addRectOutline(0, 0, 1, 1);
        // setColorArgb keeps the 0x80 alpha but still swaps red and blue, giving 0x80332211.
        g.setColorArgb(0x80112233);
        g.addRectOutline(0, 0, 1, 1);
        // A triangle's own colour is stored exactly as given.
        g.addTriangle(0, 0, 1, 1, 2, 2, 0x44556677);
        assertEquals(0xFF332211, recorded(0).color);
        assertEquals(0x80332211, Graphics.getCommandBuffer()[1].color);
        assertEquals(0x44556677, Graphics.getCommandBuffer()[2].color);
    }

    @Test
    public void setClipClampsToTheSizeAndRecordsTheClip() {
        // x -20 is clamped to 0 and the width loses those 20, leaving 80.
        g.setClip(-20, 0, 100, 50);
        assertArrayEquals(new int[] {0, 0, 80, 50}, clip(g));
        // 300+100 is cut to 320, leaving width 20; 200+100 is cut to 240, leaving height 40.
        g.setClip(300, 200, 100, 100);
        assertArrayEquals(new int[] {300, 200, 20, 40}, clip(g));
        // x 400 is clamped to 320 with width 0; y -10 becomes 0 with height 10.
        g.setClip(400, -10, 50, 20);
        assertArrayEquals(new int[] {320, 0, 0, 10}, clip(g));
        // Index 1 is the second setClip, recorded as type 14 with its corners 300,200 and 320,240.
        Primitive p = recorded(1);
        assertArrayEquals(new int[] {14, 300, 200, 320, 240}, new int[] {p.type, p.x1, p.y1, p.x2, p.y2});
    }

    @Test
    public void intersectClipKeepsTheOverlap() {
        g.setClip(0, 0, 100, 100);
        // x -10..40 overlapping 0..100 gives 0..40; y 20..220 overlapping gives 20..100, a height
        // of 80.
        g.intersectClip(-10, 20, 50, 200);
        assertArrayEquals(new int[] {0, 20, 40, 80}, clip(g));
        g.setClip(0, 0, 100, 100);
        // x 80..130 is cut to 80..100, a width of 20; y 10..30 lies fully inside.
        g.intersectClip(80, 10, 50, 20);
        assertArrayEquals(new int[] {80, 10, 20, 20}, clip(g));
        g.setClip(0, 0, 100, 100);
        g.intersectClip(-5, -5, 200, 200);
        assertArrayEquals(new int[] {0, 0, 100, 100}, clip(g));
    }

    @Test
    public void translateOffsetsLaterCommandsAndSetSizeResetsIt() {
        // Translations add up: 10+5 gives 15, and likewise 25 for y.
        g.translate(10, 20);
        g.translate(5, 5);
        assertEquals(15, g.getOriginX());
        g.setClip(0, 0, 10, 10);
        // The clip is reported as set, without the origin added.
        assertArrayEquals(new int[] {0, 0, 10, 10}, clip(g));
        // Recorded as type 9 and shifted by (15,25): 1,2 to 3,4 becomes 16,27 to 18,29.
        g.addLine(1, 2, 3, 4);
        g.setSize(320, 240);
        g.addLine(1, 2, 3, 4);
        // Index 1, because index 0 is the setClip command.
        Primitive moved = recorded(1);
        assertArrayEquals(new int[] {9, 16, 27, 18, 29}, new int[] {moved.type, moved.x1, moved.y1, moved.x2, moved.y2});
        Primitive plain = Graphics.getCommandBuffer()[2];
        assertArrayEquals(new int[] {1, 2, 3, 4}, new int[] {plain.x1, plain.y1, plain.x2, plain.y2});
    }

    @Test
    public void commandsRecordTheirCornersUnderTheBatchsNames() {
        // Rectangles are stored by corners: 5+10=15 and 6+20=26.
        g.addRectOutline(5, 6, 10, 20);
        g.addFillRect(5, 6, 10, 20);
        g.addTriangle(1, 2, 3, 4, 5, 6, 0);
        // A full-circle fillArc is stored as type 6 with its bounding corners.
        g.fillArc(0, 0, 8, 4, 0, 360);
        Texture texture = null;
        // A null texture still records a type 10 region, in white, with srcX 1, srcY 2, width 3,
        // height 4, transform 5, position 6,7 and anchor 8.
        g.drawTextureRegion(texture, 1, 2, 3, 4, 5, 6, 7, 8);
        // A half arc records nothing, which is why seven calls leave a count of six.
        g.fillArc(0, 0, 8, 4, 0, 180);
        // Corners 1,2 and 1+8,2+4, that is 9,6.
        g.fillArc2(1, 2, 8, 4, 0, 360);
        Primitive rect = recorded(0);
        Primitive[] list = Graphics.getCommandBuffer();
        assertEquals(6, Graphics.getLastCommandCount());
        assertArrayEquals(new int[] {1, 5, 6, 15, 26}, new int[] {rect.type, rect.x1, rect.y1, rect.x2, rect.y2});
        assertArrayEquals(new int[] {5, 5, 6, 15, 26}, new int[] {list[1].type, list[1].x1, list[1].y1, list[1].x2, list[1].y2});
        Primitive t = list[2];
        assertArrayEquals(new int[] {7, 1, 2, 3, 4, 5, 6}, new int[] {t.type, t.x1, t.y1, t.x2, t.y2, t.x3, t.y3});
        assertArrayEquals(new int[] {6, 0, 0, 8, 4}, new int[] {list[3].type, list[3].x1, list[3].y1, list[3].x2, list[3].y2});
        Primitive region = list[4];
        assertArrayEquals(new int[] {10, 1, 2, 3, 4, 5, 6, 7, 8, 0xFFFFFFFF},
                new int[] {region.type, region.srcX, region.srcY, region.width, region.height, region.transform,
                        region.x1, region.y1, region.anchor, region.color});
        // a full circle of fillArc2 is the batch's filled oval too
        assertArrayEquals(new int[] {6, 1, 2, 9, 6}, new int[] {list[5].type, list[5].x1, list[5].y1, list[5].x2, list[5].y2});
    }

    @Test
    public void swapBuffersHandsOverTheListAndItsCount() {
        g.addLine(0, 0, 1, 1);
        g.addLine(0, 0, 2, 2);
        Graphics.swapBuffers();
        Primitive[] frame = Graphics.getCommandBuffer();
        assertEquals(2, Graphics.getLastCommandCount());
        // After a swap, recording goes to the other list, so the handed-over frame keeps x2 values
        // 1 and 2.
        g.addLine(0, 0, 3, 3);
        assertEquals(1, frame[0].x2);
        assertEquals(2, frame[1].x2);
        Graphics.swapBuffers();
        assertEquals(1, Graphics.getLastCommandCount());
        // The two swaps alternate between two separate arrays.
        assertNotSame(frame, Graphics.getCommandBuffer());
        assertEquals(3, Graphics.getCommandBuffer()[0].x2);
    }
}
