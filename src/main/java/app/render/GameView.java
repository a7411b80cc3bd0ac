/*
 * Hosts the game's drawing surface and turns Android input and surface events into GameController
 * and RenderThread calls. The first surfaceChanged builds the shared EglHelper, render thread and
 * primitive batch. Every surfaceChanged then hands the new surface to the thread and starts or
 * resumes the engine. surfaceDestroyed takes the surface away and pauses the engine if the
 * activity has flagged a pause. These fields are static and guarded by one lock, so they persist
 * when a later create builds a new view.
 */
package app.render;

import graphics.PrimitiveBatch;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

public class GameView extends SurfaceView implements SurfaceHolder.Callback {

	private static RenderThread thread;
	private static EglHelper eglHelper;
	private static PrimitiveBatch batch;	
	private static Object lock = new Object();
	private boolean paused = false;

	@Override
	public boolean dispatchTrackballEvent(MotionEvent event) {
		// trackball events are consumed and ignored
		return true;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		GameController.keyDown(keyCode);
		// leave the volume keys to the system, swallow all others
		switch (keyCode) {
		case KeyEvent.KEYCODE_VOLUME_UP:
		case KeyEvent.KEYCODE_VOLUME_DOWN:
			return false;
		}
		return true;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		GameController.keyUp(keyCode);
		// leave the volume keys to the system, swallow all others
		switch (keyCode) {
		case KeyEvent.KEYCODE_VOLUME_UP:
		case KeyEvent.KEYCODE_VOLUME_DOWN:
			return false;
		}
		return true;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		if (GameController.isRunning()) {
			GameController.resizeEngine();			
		}
	}
	
	public static void pauseRendering() {
		thread.idle();
	}

	public static void resumeRendering() {
		synchronized (lock) {
			thread.requestRender();
		}
	}	
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Sleeping 16 ms before and after dispatch holds the UI thread for about 32 ms per touch
		// event, which limits how often move events reach the game.
		try { Thread.sleep(16); } catch (Exception e) {}		
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			GameController.touchDown((int) event.getX(), (int) event.getY());
			break;			
		case MotionEvent.ACTION_UP:
			GameController.touchUp((int) event.getX(), (int) event.getY());
			break;		
		case MotionEvent.ACTION_MOVE:
			GameController.touchMove((int) event.getX(), (int) event.getY());
			break;		
		}
		try { Thread.sleep(16); } catch (Exception e) {}
		return true;
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		if (hasFocus) {
			// pauseEngine leaves isSuspended true, so losing focus and then regaining it
			// re-initializes the renderer through resumeEngine.
			if (GameController.isRunning() || GameController.isSuspended()) {
				GameController.resumeEngine();
			}
		} else {
			if (GameController.isRunning()) {
				GameController.pauseEngine();
			}
		}		
	}
	
	@Override
	public void surfaceCreated(SurfaceHolder holder) {
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		synchronized(lock) { 
			if (eglHelper == null) {
				eglHelper = new EglHelper();
			}
			// force creation here
			if (thread == null) {
				thread = new RenderThread();
				batch = new PrimitiveBatch();
				thread.attach(eglHelper, batch);
				thread.start();
			}
			thread.createSurface(holder, width, height);
			// Only the first change after launch starts the game and sizes it; later size changes
			// arrive through onSizeChanged.
			if (!GameController.isRunning()) {
				GameController.startEngine();
				GameController.resizeEngine();
			}
			if (GameController.isSuspended()) {
				GameController.resumeEngine();
			}
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		synchronized(lock) {
			thread.destroySurface();
			// The activity's onPause sets this flag, so a surface lost for any other reason leaves
			// the engine running. Clearing the flag makes each pause get handled only once.
			if (GameController.paused) {
				GameController.pauseEngine();
				GameController.paused = false;
			}
		}
	}
	
	GameView(Context context) {
		super(context);
		
		SurfaceHolder holder = getHolder();
		holder.addCallback(this);
		holder.setKeepScreenOn(true);
		holder.setFormat(PixelFormat.RGB_565);
		holder.setType(SurfaceHolder.SURFACE_TYPE_GPU);

		setFocusable(false);
		setFocusableInTouchMode(true);
		setSoundEffectsEnabled(false);
		setVisibility(View.VISIBLE);
	}

}
