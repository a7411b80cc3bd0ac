/*
 * Touches the game's surface at real coordinates. It checks that only a tap inside the field
 * focuses it, that the focused field is drawn with a caret, and that the caret later disappears.
 */
package com.solsaria.pris;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.SurfaceView;

import device.AndroidDevice;

import java.util.List;

import javax.microedition.khronos.opengles.StandInGL.Draw;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TouchTest {

    @Test
    public void aPressAndReleaseInsideTheFieldFocusesItOneOutsideDoesNot() throws Exception {
        SurfaceView view = AndroidDevice.start(Robolectric.buildActivity(AndroidActivityNimbus.class), 480, 854);

        // x 20 lies left of the field, which starts at 72.
        AndroidDevice.touch(view, "down", 20, 400);
        AndroidDevice.touch(view, "up", 20, 400);
        assertFalse(AppTHQPrison.getFocusOwner().hasFocus());

        // (240,200) lies inside 72..408 and 164..240.
        AndroidDevice.touch(view, "down", 240, 200);
        AndroidDevice.touch(view, "up", 240, 200);
        assertTrue(AppTHQPrison.getFocusOwner().hasFocus());
        // The caret is recorded only while focused and in the visible blink phase, so this waits
        // for such a frame.
        List<Draw> frame = Frames.await(f -> Frames.box(f, Frames.CARET) != null);
        // The caret has its own colour, so the focused box is still measured by the field's
        // corners.
        assertArrayEquals(new int[] {72, 164, 408, 240}, Frames.box(frame, Frames.FOCUSED));
        // the caret blinks
        Frames.await(f -> Frames.box(f, Frames.FOCUSED) != null && Frames.box(f, Frames.CARET) == null);
    }
}
