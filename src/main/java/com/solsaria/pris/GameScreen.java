/*
 * Passes the engine's Screen callbacks to the static app class. It lays out the screen when
 * constructed, forwards init, key and pointer events, and on a size change rebuilds the layout and
 * game state. startGame initializes the app only once, gives it the screen's Graphics and size,
 * then calls update. attachTo registers this screen as the given locator's current one.
 */
package com.solsaria.pris;

import graphics.EngineLocator;
import graphics.Graphics;
import graphics.screen.Screen;

final class GameScreen extends Screen {
    
    GameScreen(){
        super( false );
        setFullScreen(true);
        ScreenLayout.setup(getWidth(), getHeight());
    }

    public final void startGame() {
    	Graphics graphics = getGraphics();
        if (!AppTHQPrison.isInitialized())
            AppTHQPrison.initialize();
        AppTHQPrison.attachGraphics(graphics, getWidth(), getHeight());
        update();
    }

    @Override
    protected final void onInit() {
        AppTHQPrison.handleInit();
    }

    @Override
    protected final void onKeyDown(int code) {
        AppTHQPrison.handleKeyDown(code);
    }

    @Override
    protected final void onKeyUp(int code) {
        AppTHQPrison.handleKeyUp(code);
    }

    /**
     * The layout is rebuilt under AppTHQPrison.lock.
     */
    @Override
    protected final void onSizeChanged(int width, int height) {
        synchronized (AppTHQPrison.lock) {
        	ScreenLayout.setup(width, height);
            // The focus state is read before resize and applied to the rebuilt focus owner, so a
            // focused control stays focused after the size change.
            if (AppTHQPrison.getFocusOwner() != null) {
                boolean gotFocus = AppTHQPrison.getFocusOwner().hasFocus();
                AppTHQPrison.game.resize();
                AppTHQPrison.rebuildFocusOwner();
                AppTHQPrison.getFocusOwner().setFocus(gotFocus);
            } else {
                AppTHQPrison.game.resize();
            }
            AppTHQPrison.game.refresh();
            // An existing cache is dropped and rebuilt; if there is no cache, none is created.
            if (AppTHQPrison.cache != null) {
                AppTHQPrison.cache = null;
                AppTHQPrison.rebuildCache();
            }
            AppTHQPrison.scaleBuffers();
            AppTHQPrison.scaleBackBuffers();
            AppTHQPrison.setupLayout();
            AppTHQPrison.restartFrameTimer();
            AppTHQPrison.setDirty(true);
        }
    }

    @Override
    public final void onPointerDown(int x, int y) {
        // Each pointer kind passes its own code to handlePointer: 1 here, 4 for release, 2 for drag.
        AppTHQPrison.handlePointer (x, y, 1);
    }

    @Override
    public final void onPointerUp(int x, int y) {
        AppTHQPrison.handlePointer (x, y, 4);
    }

    @Override
    public final void onPointerDrag(int x, int y) {
        AppTHQPrison.handlePointer (x, y, 2);
    }

	void attachTo (EngineLocator locator) {
		locator.setCurrent(this);
	}

}
