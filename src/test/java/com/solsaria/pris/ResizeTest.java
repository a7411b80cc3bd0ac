/*
 * Starts in portrait, focuses the field with Enter, then resizes the surface to 854x480. It checks
 * the landscape layout and the field's new rectangle, that focus survived, and that a frame was
 * drawn for the new surface.
 */
package com.solsaria.pris;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.SurfaceView;

import device.AndroidDevice;

import java.util.List;

import javax.microedition.khronos.opengles.StandInGL.Draw;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResizeTest {

    @Test
    public void aLandscapeSizeRedrawsThePageInTheLandscapeRectsWithTheFocusKept() throws Exception {
        SurfaceView view = AndroidDevice.start(Robolectric.buildActivity(AndroidActivityNimbus.class), 480, 854);
        // Down arms the field and up toggles its focus on.
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));

        AndroidDevice.size(view, 854, 480);

        assertTrue(ScreenLayout.landscape);
        EntryField field = AppTHQPrison.getFocusOwner();
        // The field stores x, y, width and height; the frame box below gives right and bottom
        // instead: 90+674=764 and 134+84=218.
        assertArrayEquals(new int[] {90, 134, 674, 84}, new int[] {field.x, field.y, field.width, field.height});
        assertTrue(field.hasFocus());
        // drawn on the new surface: its first draw carries the new viewport's scissor
        List<Draw> frame = Frames.await(f -> Frames.box(f, Frames.BACKGROUND) != null
                && Frames.box(f, Frames.BACKGROUND)[2] == 854 && f.get(0).scissor[2] == 854);
        assertArrayEquals(new int[] {90, 134, 764, 218}, Frames.box(frame, Frames.FOCUSED));
    }
}
