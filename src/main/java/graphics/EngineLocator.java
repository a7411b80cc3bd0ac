/*
 * Gives each MidletApp exactly one EngineLocator, created the first time it is asked for and then
 * kept in a static map. The locator holds the Viewport the app currently shows, which is null
 * until setCurrent is called.
 */
package graphics;

import app.render.MidletApp;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the screen that an app shows, one locator per app.
 */
public final class EngineLocator {
    /**
     * MidletApp does not override equals, so entries are keyed by instance identity; entries are
     * never removed.
     */
    private static final Map<MidletApp, EngineLocator> locators = new HashMap<MidletApp, EngineLocator>();

    private Viewport current;

    private EngineLocator() {
    }

    public static EngineLocator forApp(MidletApp app) {
        // The whole look-up-or-create step runs under the map's monitor, so concurrent callers for
        // one app get the same locator.
        synchronized (locators) {
            EngineLocator locator = locators.get(app);
            if (locator == null) {
                locator = new EngineLocator();
                locators.put(app, locator);
            }
            return locator;
        }
    }

    public void setCurrent(Viewport screen) {
        current = screen;
    }

    public Viewport getCurrent() {
        return current;
    }
}
