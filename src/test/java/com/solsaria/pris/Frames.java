/*
 * Test helpers over the frames recorded by StandInGL. await polls the latest frame until a
 * predicate accepts it, waiting for further frames in between; box gives the extent of the
 * vertices drawn in one colour. Tests combine the two to wait for the render thread and then check
 * where a rectangle landed.
 */
package com.solsaria.pris;

import java.util.List;
import java.util.function.Predicate;

import javax.microedition.khronos.opengles.StandInGL;
import javax.microedition.khronos.opengles.StandInGL.Draw;

/** Reads the frames that reach the stand-in GL. */
final class Frames {

    /**
     * The app's colours with full alpha, matching the opaque vertex colours that setColor records.
     */
    static final int BACKGROUND = 0xFF000000 | AppTHQPrison.BACKGROUND_COLOR;
    static final int IDLE = 0xFF000000 | EntryField.IDLE_COLOR;
    static final int FOCUSED = 0xFF000000 | EntryField.FOCUSED_COLOR;
    static final int CARET = 0xFF000000 | EntryField.CARET_COLOR;

    private Frames() {
    }

    /** The last frame, or the first one after it, that passes; fails after two seconds. */
    static List<Draw> await(Predicate<List<Draw>> accept) throws InterruptedException {
        // The two-second limit is checked only after a failed test, so a late frame still passes;
        // the total wait can run past two seconds by up to one 200 ms wait.
        long end = System.currentTimeMillis() + 2000;
        while (true) {
            // The count is taken before the frame is read, so a frame that arrives after this
            // check is already past seen when awaitFrame waits for more.
            int seen = StandInGL.frameCount();
            List<Draw> frame = StandInGL.lastFrame();
            if (accept.test(frame)) {
                return frame;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no such frame");
            }
            StandInGL.awaitFrame(seen, 200);
        }
    }

    /** left, top, right, bottom of the corners in that colour, or null when none has it. */
    static int[] box(List<Draw> frame, int argb) {
        // Stays null until the first match, so callers can test that a colour is absent.
        int[] box = null;
        for (Draw d : frame) {
            for (int i = 0; i < d.argb.length; i++) {
                if (d.argb[i] != argb) {
                    continue;
                }
                // xy holds the vertices as x,y pairs that run parallel to argb, so vertex i is at
                // 2i and 2i+1.
                int x = d.xy[2 * i];
                int y = d.xy[2 * i + 1];
                if (box == null) {
                    // The first match sets all four bounds, and later ones widen them. Vertices at
                    // (72,164) and (408,240) give {72,164,408,240}, which is right and bottom
                    // rather than width and height.
                    box = new int[] {x, y, x, y};
                }
                box[0] = Math.min(box[0], x);
                box[1] = Math.min(box[1], y);
                box[2] = Math.max(box[2], x);
                box[3] = Math.max(box[3], y);
            }
        }
        return box;
    }
}
