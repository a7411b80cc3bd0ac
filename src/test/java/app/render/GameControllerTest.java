/*
 * Checks under Robolectric that GameController.create reads the properties file, builds the entry
 * class in the Android-Package package, and leaves that instance in AppTHQPrison.game. It also
 * checks that a freshly created app's locator has no viewport yet, and that input arriving before
 * or around create does not throw.
 */
package app.render;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import graphics.EngineLocator;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameControllerTest {

    @Test
    public void theGameClassIsBuiltFromThePackageAndTheLastFieldOfMidlet1() throws Exception {
        // A key and a start request made before any create must leave the controller not running.
        GameController.keyDown(4);
        GameController.startEngine();
        assertFalse(GameController.isRunning());

        GameController controller = GameController.create(RuntimeEnvironment.getApplication());

        assertEquals("com.solsaria.pris", GameController.readProperty("Android-Package"));
        Class<?> game = Class.forName("com.solsaria.pris.AppTHQPrison");
        // game is package-private and static, so reflection reads the instance that create built.
        Field field = game.getDeclaredField("game");
        field.setAccessible(true);
        Object instance = field.get(null);
        assertEquals(game, instance.getClass());
        assertNotNull(controller.getView());
        EngineLocator locator = EngineLocator.forApp((MidletApp) instance);
        // Creating the controller alone does not set a current viewport on the app's locator.
        assertEquals(null, locator.getCurrent());
        // A touch with no screen attached must not throw.
        GameController.touchDown(1, 1);
    }
}
