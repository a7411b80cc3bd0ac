/*
 * Abstract base for the game's entry class. It declares the two lifecycle hooks a subclass must
 * implement, and a final exit call that does nothing but forward to GameController.requestExit.
 */
package app.render;

/**
 * The game's entry class extends this; GameController builds it from the properties file and
 * drives it.
 */
public abstract class MidletApp {
    /**
     * The properties file on the class path: Android-Package and MIDlet-1 name the entry class.
     */
    public static final String propertiesPath = "/midlet.properties";

    protected abstract void startApp();

    protected abstract void pauseApp();

    /**
     * Asks the render thread to end the program after its next frame.
     */
    public final void notifyDestroyed() {
        GameController.requestExit();
    }
}
