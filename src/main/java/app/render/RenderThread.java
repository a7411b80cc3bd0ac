/*
 * Runs the GL loop on its own thread. It waits on a private lock until requestRender posts a
 * frame. On the first frame after each new surface it makes the context current and sets the
 * viewport, then it flushes the primitive batch and swaps buffers. A caller of requestRender
 * blocks while an earlier request is still pending, so at most one frame is queued. A lost context
 * or an exit request finishes the activity and ends the process.
 */
package app.render;

import graphics.Graphics;
import graphics.PrimitiveBatch;

import android.view.SurfaceHolder;

import javax.microedition.khronos.egl.EGL11;

public class RenderThread extends Thread {

	private EglHelper eglHelper;
	private PrimitiveBatch batch;
	private boolean surfaceSet = false;
	private volatile boolean renderRequested = false;
	private volatile boolean exitRequested = false;
	private volatile boolean surfaceAvailable = false;
	private Object lock = new Object();
	
	public RenderThread() {
		super();
		setName("GL renderer");
	}
	
	final void idle() {
	}

	final void destroySurface() {
		synchronized(lock) {
			eglHelper.destroySurface();
			surfaceAvailable = false;
		}
	}	

	final void requestRender() {
		synchronized(lock) {
			// If a request is still pending, the caller wakes the renderer and waits for its
			// notifyAll before queuing another frame.
			if (renderRequested) {
				try {
					lock.notifyAll();
					lock.wait();
				} catch (InterruptedException e) {
				}
			}
			Graphics.swapBuffers();		
			renderRequested = true;
			lock.notifyAll();
		}
	}
	
	void attach(EglHelper eglHelper, PrimitiveBatch batch) {
		this.batch = batch;
		this.eglHelper = eglHelper;
		surfaceSet = false;
	}

	final void createSurface(SurfaceHolder holder, int width, int height) {
		synchronized(lock) {
			eglHelper.createSurface(holder, width, height);
			surfaceAvailable = true;
			// Clearing surfaceSet makes the next frame make the context current on this surface
			// and set up the viewport again.
			surfaceSet = false;
		}
	}

	@Override
	public void run() {
		while (!exitRequested) {
			synchronized(lock) {
				if (!renderRequested) {
					try {
						lock.wait();
					} catch (InterruptedException e) {
					}
				}
				if (exitRequested) {
					break;
				}
				if (surfaceAvailable) {
					if (!surfaceSet) {
						eglHelper.makeCurrent();
						batch.setupViewport(eglHelper.getGL(),
								GameController.getScreenWidth(),
								GameController.getScreenHeight());
						surfaceSet = true;
					}
					batch.flush();
					renderRequested = false;
					lock.notifyAll();
				}
				else			
				{
					lock.notifyAll();
					renderRequested = false;
					continue;					
				}
			}
			// The swap takes the lock again, so the UI thread cannot destroy or replace the surface
			// during it; between the two it can post the next request.
			int result;
			synchronized(lock) {
				result = eglHelper.swapBuffers();
			}
			if (result == EGL11.EGL_CONTEXT_LOST || GameController.isExiting()) {
				GameController.activity.finish();
				System.exit(0);
			}
		}
		eglHelper.releaseContext();
	}
}
