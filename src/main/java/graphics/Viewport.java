/*
 * Reports width and height from GameController's current screen size on each call, not from stored
 * state.
 */
package graphics;

import app.render.GameController;

public abstract class Viewport {

    Viewport() {
    }

    public int getWidth() {
        return GameController.getScreenWidth();
    }

    public int getHeight() {
        return GameController.getScreenHeight();
    }

}
