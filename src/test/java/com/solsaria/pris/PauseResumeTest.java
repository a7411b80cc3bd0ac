/*
 * Checks that pausing the activity stops both frames and game time even when a touch marks the
 * page dirty, and that resuming brings both back.
 */
package com.solsaria.pris;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.SurfaceView;

import device.AndroidDevice;

import javax.microedition.khronos.opengles.StandInGL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PauseResumeTest {

    @Test
    public void noFramesNorGameTimeWhilePausedAndFramesAgainAfterResume() throws Exception {
        ActivityController<AndroidActivityNimbus> controller = Robolectric.buildActivity(AndroidActivityNimbus.class);
        SurfaceView view = AndroidDevice.start(controller, 480, 854);
        Frames.await(f -> Frames.box(f, Frames.IDLE) != null);

        // Paused behind a translucent activity: the surface stays, so a frame drawn would show.
        controller.pause();
        controller.windowFocusChanged(false);
        Thread.sleep(100);
        // Counts are taken after 100 ms, so any frame already in flight at the pause has been
        // counted.
        int frames = StandInGL.frameCount();
        AppTHQPrison.clock.update();
        int elapsed = AppTHQPrison.clock.getElapsed();
        // The touch sets dirty, so an unchanged frame count shows the timer has stopped, not
        // merely that nothing needed drawing.
        AndroidDevice.touch(view, "down", 240, 200);
        Thread.sleep(300);
        AppTHQPrison.clock.update();
        // After 300 ms the clock has not moved, because pauseApp paused it.
        assertEquals(elapsed, AppTHQPrison.clock.getElapsed());
        assertEquals(frames, StandInGL.frameCount());

        controller.resume();
        controller.windowFocusChanged(true);
        // A non-null result within one second means a frame beyond the paused count arrived.
        assertNotNull(StandInGL.awaitFrame(frames, 1000));
        Thread.sleep(100);
        AppTHQPrison.clock.update();
        // Game time advances again once the clock is restarted.
        assertTrue(AppTHQPrison.clock.getElapsed() > elapsed);
    }
}
