/*
 * Launches the activity on a 480x854 surface and checks the whole start chain. GameView must be
 * the content view and the controller must be running, with AppTHQPrison built and GameScreen as
 * its current viewport. A frame must then reach the GL with the background, the idle field and the
 * icon in place.
 */
package com.solsaria.pris;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.SurfaceView;
import android.view.ViewGroup;

import app.render.GameController;
import app.render.GameView;
import device.AndroidDevice;
import graphics.EngineLocator;

import java.util.Arrays;
import java.util.List;

import javax.microedition.khronos.opengles.StandInGL.Draw;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void theNamedGameRunsAndItsPageReachesTheGl() throws Exception {
        ActivityController<AndroidActivityNimbus> controller = Robolectric.buildActivity(AndroidActivityNimbus.class);
        SurfaceView view = AndroidDevice.start(controller, 480, 854);

        ViewGroup content = controller.get().findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof GameView);
        assertTrue(GameController.isRunning());
        assertNotNull(AppTHQPrison.game);
        assertTrue(EngineLocator.forApp(AppTHQPrison.game).getCurrent() instanceof GameScreen);

        // Waits for the first frame that shows the field in its idle colour.
        List<Draw> frame = Frames.await(f -> Frames.box(f, Frames.IDLE) != null);
        // The background covers the whole logical portrait screen.
        assertArrayEquals(new int[] {0, 0, 480, 854}, Frames.box(frame, Frames.BACKGROUND));
        // The field spans 72,164 to 408,240, which is 336 wide and 76 tall.
        assertArrayEquals(new int[] {72, 164, 408, 240}, Frames.box(frame, Frames.IDLE));
        // The icon is a textured draw spanning 224,10 to 256,42. That is 32 by 32 centred on
        // (240,26), with 240 being half of 480, as the centring anchor gives.
        assertTrue(frame.stream().anyMatch(d -> d.texture != 0
                && Arrays.equals(new int[] {224, 10, 256, 42}, Frames.box(Arrays.asList(d), d.argb[0]))));
    }
}
