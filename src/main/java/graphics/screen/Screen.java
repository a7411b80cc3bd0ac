/*
 * Owns one Graphics; getGraphics sizes it to the screen and pauses GameView rendering, and update
 * resumes rendering, so each getGraphics call is paired with update.
 */
package graphics.screen;

import app.render.GameView;
import graphics.Graphics;
import graphics.Renderer;

public class Screen extends Renderer {
    private Graphics graphics = new Graphics();

    protected Screen(boolean enabled) {
    }

    protected void setFullScreen(boolean fullScreen) {
        // The activity already runs full screen (AndroidActivityNimbus sets FLAG_FULLSCREEN).
    }

    protected Graphics getGraphics() {
        // setSize also resets the translation origin to zero.
        graphics.setSize(getWidth(), getHeight());
        GameView.pauseRendering();
        return graphics;
    }

    public void update() {
        GameView.resumeRendering();
    }
}
