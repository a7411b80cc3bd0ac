/*
 * Holds the game's whole page state in statics and both draws it and handles its input. startApp
 * creates and attaches a GameScreen once, then starts it; handleInit restarts the clock and a
 * java.util.Timer that runs a FrameTask every 50 ms. tick redraws only when something marked the
 * page dirty or the caret's blink phase flipped, recording the background, the bars, the icon and
 * the single EntryField into Graphics. The pointer and key handlers change that field and set
 * dirty, all under lock. initialize must run before tick or any handler, because it creates the
 * clocks and the field they use.
 */
package com.solsaria.pris;

import app.render.GameController;
import app.render.MidletApp;
import graphics.EngineLocator;
import graphics.Graphics;
import graphics.Texture;

import android.view.KeyEvent;

import java.util.Timer;

/**
 * The game's entry class and core. The UI thread (GameScreen's handlers) and the frame timer's
 * thread (FrameTask) share the state below under lock.
 */
public final class AppTHQPrison extends MidletApp {

    /**
     * The single monitor taken by tick, by every input handler and by the timer's start and stop,
     * so none of them sees the field, the clocks or the flags half changed.
     */
    static final Object lock = new Object();

    /**
     * Plain 0xRRGGBB values; GraphicsTest shows setColor dropping the alpha and recording the
     * colour opaque, which is why Frames compares against 0xFF000000 | colour.
     */
    static final int BACKGROUND_COLOR = 0x202830;
    static final int BAR_COLOR = 0x3A5F8F;

    /**
     * Set by the constructor, so it holds the most recently built instance; handleKeyUp calls
     * notifyDestroyed through it.
     */
    static AppTHQPrison game;
    /**
     * Root game clock. pauseApp pauses it and handleInit starts it again.
     */
    static GameClock clock;
    /**
     * Title icon texture, loaded on demand by tick the first time a frame is drawn while it is
     * null.
     */
    static Texture cache;

    /**
     * Child of clock, so it only advances while clock runs; a pause therefore freezes the caret's
     * blink as well.
     */
    private static GameClock caretClock;
    private static GameScreen screen;
    private static Graphics graphics;
    private static Timer timer;
    private static EntryField focusOwner;
    private static boolean initialized;
    /**
     * Set by every handler and cleared by tick once a frame has been recorded.
     */
    private static boolean dirty;
    /**
     * Caret visibility used in the last drawn frame; when the computed value differs from it, tick
     * draws a new frame.
     */
    private static boolean caretShown;
    /**
     * Size given to graphics by scaleBuffers; it is set by attachGraphics and by resize.
     */
    private static int width;
    private static int height;

    public AppTHQPrison() {
        game = this;
    }

    @Override
    protected final void startApp() {
        // The screen is built and attached only on the first call; later calls, such as a resume
        // after pauseApp, only start it again.
        if (screen == null) {
            screen = new GameScreen();
            screen.attachTo(EngineLocator.forApp(this));
        }
        screen.startGame();
    }

    @Override
    protected final void pauseApp() {
        synchronized (lock) {
            // The Timer is cancelled but the field keeps it. A cancelled java.util.Timer cannot
            // accept new tasks, which is why restartFrameTimer always creates a new one.
            if (timer != null) {
                timer.cancel();
            }
            // clock is touched here without a null check, so initialize must have run before any
            // pause.
            clock.pause();
        }
    }

    static final boolean isInitialized() {
        return initialized;
    }

    static final void initialize() {
        // The parent clock has to exist before caretClock, which is built on it.
        clock = new GameClock(null);
        clock.start();
        caretClock = new GameClock(clock);
        caretClock.start();
        // The field must exist before setupLayout sets its rectangle. ScreenLayout.setup must
        // already have run, because setupLayout reads its form-field values.
        rebuildFocusOwner();
        setupLayout();
        initialized = true;
    }

    /**
     * Not locked; this stores the target that drawFrame records into and that scaleBuffers
     * resizes.
     */
    static final void attachGraphics(Graphics g, int w, int h) {
        graphics = g;
        width = w;
        height = h;
    }

    static final void handleInit() {
        synchronized (lock) {
            // Called under lock, so no tick can run between restarting the clock, swapping the
            // timer and forcing a full redraw.
            clock.start();
            restartFrameTimer();
            setDirty(true);
        }
    }

    static final void restartFrameTimer() {
        // The old timer is cancelled first so that two timers never both run ticks.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        // No initial delay and a 50 ms fixed-delay period, so there are at most about 20 ticks a
        // second.
        timer.schedule(new FrameTask(), 0, 50);
    }

    static final void setDirty(boolean value) {
        dirty = value;
    }

    /**
     * Runs on the timer's thread. update() is called after leaving lock: GameView.surfaceChanged
     * holds GameView's lock while GameScreen.onSizeChanged takes this one.
     */
    static final void tick() {
        // The result is kept outside the lock so that screen.update can run after the lock is
        // released.
        boolean drawn;
        synchronized (lock) {
            clock.update();
            caretClock.update();
            // The caret shows in even half-second steps and only while the field has focus.
            // Example: 1230 ms / 500 = 2, and 2 % 2 = 0, so it is shown; 1700 ms gives 3, so it is
            // hidden.
            boolean caret = focusOwner.hasFocus() && caretClock.getElapsed() / 500 % 2 == 0;
            // When neither is true, nothing is recorded and screen.update is skipped for this
            // tick.
            drawn = dirty || caret != caretShown;
            if (drawn) {
                caretShown = caret;
                if (cache == null) {
                    rebuildCache();
                }
                drawFrame(graphics);
                // Cleared only after the frame is recorded; a handler cannot set it in between,
                // because every handler needs the same lock.
                dirty = false;
            }
        }
        if (drawn) {
            screen.update();
        }
    }

    /**
     * Commands are recorded in painter's order, so later ones cover earlier ones and the field,
     * recorded last, sits on top of the background and the bars.
     */
    private static void drawFrame(Graphics g) {
        g.setColor(BACKGROUND_COLOR);
        g.addFillRect(ScreenLayout.screenX, ScreenLayout.screenY, ScreenLayout.screenW, ScreenLayout.screenH);
        g.setColor(BAR_COLOR);
        g.addFillRect(ScreenLayout.titleBarX, ScreenLayout.titleBarY, ScreenLayout.titleBarW, ScreenLayout.titleBarH);
        // anchor 1 | 2 centres the picture on the point
        g.drawTexture(cache, ScreenLayout.titleBarX + ScreenLayout.titleBarW / 2,
                ScreenLayout.titleBarY + ScreenLayout.titleBarH / 2, 3);
        g.addFillRect(ScreenLayout.bottomBarX, ScreenLayout.bottomBarY, ScreenLayout.bottomBarW, ScreenLayout.bottomBarH);
        // The caret state passed in is the one tick just decided, so the drawing and caretShown
        // always agree.
        focusOwner.paint(g, caretShown);
    }

    static final void rebuildCache() {
        // MIDlet-1 is split on commas and its second field, trimmed, is used as the icon resource.
        // A value with no comma makes index 1 throw ArrayIndexOutOfBoundsException.
        String icon = GameController.readProperty("MIDlet-1").split(",")[1].trim();
        cache = Texture.fromResource(icon);
    }

    static final EntryField getFocusOwner() {
        return focusOwner;
    }

    static final void rebuildFocusOwner() {
        // A new field starts unfocused, not pressed, and with an empty rectangle until setupLayout
        // runs.
        focusOwner = new EntryField();
    }

    static final void setupLayout() {
        // Copies the current ScreenLayout form-field rectangle, so it must run again whenever
        // ScreenLayout.setup changes the layout.
        focusOwner.setRect(ScreenLayout.formFieldX, ScreenLayout.formFieldY, ScreenLayout.formFieldW, ScreenLayout.formFieldH);
    }

    /**
     * code 1 is a press, 2 a drag and 4 a release.
     */
    static final void handlePointer(int x, int y, int code) {
        synchronized (lock) {
            // A press inside the field arms it, a drag outside disarms it, and a release toggles
            // focus only if the field is still armed. Dragging back inside does not re-arm it, and
            // codes other than 1, 2 and 4 change nothing except dirty.
            EntryField field = focusOwner;
            switch (code) {
            case 1:
                if (field.contains(x, y)) {
                    field.pressed = true;
                }
                break;
            case 2:
                if (!field.contains(x, y)) {
                    field.pressed = false;
                }
                break;
            case 4:
                release(field);
                break;
            }
            // Every pointer event forces a redraw, even one that changed nothing.
            setDirty(true);
        }
    }

    private static void release(EntryField field) {
        // The release position is ignored; what matters is whether the field is still armed, and a
        // release that follows no press does nothing.
        if (field.pressed) {
            field.setFocus(!field.hasFocus());
            field.pressed = false;
        }
    }

    static final void handleKeyDown(int code) {
        synchronized (lock) {
            // Centre or Enter arms the field wherever the pointer is; other keys only force a
            // redraw.
            if (code == KeyEvent.KEYCODE_DPAD_CENTER || code == KeyEvent.KEYCODE_ENTER) {
                focusOwner.pressed = true;
            }
            setDirty(true);
        }
    }

    static final void handleKeyUp(int code) {
        synchronized (lock) {
            if (code == KeyEvent.KEYCODE_DPAD_CENTER || code == KeyEvent.KEYCODE_ENTER) {
                release(focusOwner);
            } else if (code == KeyEvent.KEYCODE_BACK) {
                // This only forwards to GameController.requestExit through the base class, so the
                // exit happens on the render side, not here.
                game.notifyDestroyed();
            }
            setDirty(true);
        }
    }

    final void resize() {
        // Copies the real pixel size from ScreenSize rather than ScreenLayout's logical one.
        // ScreenLayoutTest shows a 1280x720 screen giving a logical width of 854 but 1280 here.
        width = ScreenSize.screenWidth;
        height = ScreenSize.screenHeight;
    }

    final void refresh() {
        // Resetting brings elapsed back to 0, and 0 / 500 % 2 is 0, so the blink starts again from
        // the visible phase.
        caretClock.reset();
        caretClock.start();
    }

    static final void scaleBuffers() {
        // graphics is null until attachGraphics runs, so calling this earlier throws
        // NullPointerException.
        graphics.setSize(width, height);
    }

    static final void scaleBackBuffers() {
        // Frames go straight into the Graphics command lists; this port keeps no back buffer.
    }
}
