/*
 * Checks that releasing Back on the activity's content view sets GameController's private exiting
 * flag, which is read through reflection.
 */
package com.solsaria.pris;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.ViewGroup;

import app.render.GameController;
import graphics.EngineLocator;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExitTest {

    @Test
    public void backMakesTheControllerReportExiting() throws Exception {
        // No surface, so no render thread, whose exit path would end this JVM.
        ViewGroup content = Robolectric.buildActivity(AndroidActivityNimbus.class).setup().get()
                .findViewById(android.R.id.content);
        // A new GameScreen is attached to the locator of the instance the activity built.
        new GameScreen().attachTo(EngineLocator.forApp(AppTHQPrison.game));
        Method exiting = GameController.class.getDeclaredMethod("isExiting");
        exiting.setAccessible(true);
        // The flag is false beforehand, so the true that follows can only come from the key.
        assertFalse((Boolean) exiting.invoke(null));

        // Only the up event is sent, because handleKeyUp is where Back leads to notifyDestroyed.
        content.getChildAt(0).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));

        assertTrue((Boolean) exiting.invoke(null));
    }
}
