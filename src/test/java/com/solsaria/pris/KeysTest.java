/*
 * Sends key events to the game's SurfaceView and checks which ones are consumed and what each does
 * to focus. Centre toggles focus and triggers a redraw, the volume keys are not consumed so the
 * system can handle them, and other keys such as A are consumed without changing focus.
 */
package com.solsaria.pris;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.SurfaceView;

import device.AndroidDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KeysTest {

    private static boolean press(SurfaceView view, int code) {
        boolean down = view.onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
        boolean up = view.onKeyUp(code, new KeyEvent(KeyEvent.ACTION_UP, code));
        // The non-short-circuit | makes both calls run; the result is true if either event was
        // consumed.
        return down | up;
    }

    @Test
    public void theCentreKeyTogglesTheFocusAndVolumeKeysAreLeftToTheSystem() throws Exception {
        SurfaceView view = AndroidDevice.start(Robolectric.buildActivity(AndroidActivityNimbus.class), 480, 854);

        assertTrue(press(view, KeyEvent.KEYCODE_DPAD_CENTER));
        assertTrue(AppTHQPrison.getFocusOwner().hasFocus());
        // Waiting for a frame in the focused colour shows that the toggle also reached the
        // drawing.
        Frames.await(f -> Frames.box(f, Frames.FOCUSED) != null);
        press(view, KeyEvent.KEYCODE_DPAD_CENTER);
        assertFalse(AppTHQPrison.getFocusOwner().hasFocus());
        Frames.await(f -> Frames.box(f, Frames.IDLE) != null);

        // False means neither the down nor the up event was consumed.
        assertFalse(press(view, KeyEvent.KEYCODE_VOLUME_UP));
        assertFalse(press(view, KeyEvent.KEYCODE_VOLUME_DOWN));
        // A is consumed, but the handlers act only on centre, Enter and Back, so focus stays off.
        assertTrue(press(view, KeyEvent.KEYCODE_A));
        assertFalse(AppTHQPrison.getFocusOwner().hasFocus());
    }
}
