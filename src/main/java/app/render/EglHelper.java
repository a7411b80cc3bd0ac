/*
 * Sets up one EGL display, an RGB 565 config with no alpha, and one GL context, plus at most one
 * window surface that is created, destroyed and made current on request. The constructor does all
 * the one-time setup. createSurface must run before makeCurrent or swapBuffers can do useful work.
 * destroySurface unbinds the context before freeing the surface. swapBuffers returns the EGL error
 * code after each swap so that callers can detect a lost context.
 */
package app.render;

import android.view.SurfaceHolder;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;
import javax.microedition.khronos.opengles.GL10;

public class EglHelper {
	private EGL10 egl;
	private EGLDisplay display;
	private EGLConfig config;
	private EGLContext context;
	private EGLSurface surface;
	private GL10 gl;
	
	EglHelper() {
		egl = (EGL10) EGLContext.getEGL();
		display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
		int[] version = new int[2];
		egl.eglInitialize(display, version);

		// Requests 5-6-5 colour bits and no alpha. eglChooseConfig treats colour sizes as
		// minimums, so configs with more bits can come back, which is why the loop below checks
		// for an exact match.
		int[] attribs = new int[] {
			EGL10.EGL_RED_SIZE, 5,
			EGL10.EGL_GREEN_SIZE, 6,
			EGL10.EGL_BLUE_SIZE, 5,
			EGL10.EGL_ALPHA_SIZE, 0,
			EGL10.EGL_NONE
		};
		EGLConfig[] configs = new EGLConfig[100];
		int[] num_config = new int[1];
		egl.eglChooseConfig(display, attribs, configs, 100, num_config);
		int red[] = new int[1];
		int green[] = new int[1];
		int blue[] = new int[1];
		int alpha[] = new int[1];
		// Keeps only the first config whose sizes match exactly; a returned 8-8-8 config, for
		// example, is skipped.
		for (int i = 0; i < num_config[0]; i++) {
			EGLConfig cfg = configs[i];
			egl.eglGetConfigAttrib(display, cfg, EGL10.EGL_RED_SIZE, red);
			egl.eglGetConfigAttrib(display, cfg, EGL10.EGL_GREEN_SIZE, green);
			egl.eglGetConfigAttrib(display, cfg, EGL10.EGL_BLUE_SIZE, blue);
			egl.eglGetConfigAttrib(display, cfg, EGL10.EGL_ALPHA_SIZE, alpha);
			if ((red[0] == 5) && (green[0] == 6) && (blue[0] == 5) && alpha[0] == 0) {
				config = cfg;
				break;
			}
		}

		context = egl.eglCreateContext(display, config,
				EGL10.EGL_NO_CONTEXT, null);

		surface = null;
	}

	void destroySurface() {
		if (surface != null) {
			// Unbinding first releases the surface from the context so that it can be destroyed.
			egl.eglMakeCurrent(display, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
			egl.eglDestroySurface(display, surface);
			surface = null;
		}
	}
	
	void createSurface(SurfaceHolder holder, int width, int height) {
		// A window takes one EGL surface at a time, so the one made at an earlier surfaceChanged goes first.
		destroySurface();
		surface = egl.eglCreateWindowSurface(display, config, holder, null);
	}

	void releaseContext() {
		egl.eglMakeCurrent(display, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
	}
	
	void makeCurrent() {
		egl.eglMakeCurrent(display, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
		egl.eglMakeCurrent(display, surface, surface, context);
		egl.eglMakeCurrent(display, surface, surface, context);
		gl = (GL10) context.getGL();
	}
	
	int swapBuffers() {
		int error = 0;
		// With no surface, for example between destroySurface and the next createSurface, this
		// returns EGL_NOT_INITIALIZED without calling EGL.
		if (surface == null) {
			error = EGL10.EGL_NOT_INITIALIZED;
		}
		else	
		{
			egl.eglSwapBuffers(display, surface);
			error = egl.eglGetError();
		}
		return error;
	}
	
	GL10 getGL() {
		return gl;
	}	
}
