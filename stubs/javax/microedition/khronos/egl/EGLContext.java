// Stand-in for the GPU's EGL, under Robolectric.
package javax.microedition.khronos.egl;

import com.google.android.gles_jni.EGLContextImpl;
import com.google.android.gles_jni.EGLDisplayImpl;
import com.google.android.gles_jni.EGLSurfaceImpl;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;

import javax.microedition.khronos.opengles.GL;
import javax.microedition.khronos.opengles.StandInGL;

/**
 * Stand-in for the GPU's EGL: android-all's EGL needs native code that Robolectric lacks. Its EGL10
 * has one display, one exactly 5-6-5, no-alpha config, a context and window surfaces, one at a time
 * for each window, as on a device; a swap on a live surface ends the frame that StandInGL records.
 */
public abstract class EGLContext {

    /** Each live window surface and the window that it was made for. */
    private static final Map<Object, Object> surfaces = Collections.synchronizedMap(new IdentityHashMap<Object, Object>());

    private static final EGLConfig CONFIG = new EGLConfig() {
    };

    private static final EGL10 EGL = (EGL10) Proxy.newProxyInstance(EGL10.class.getClassLoader(),
            new Class<?>[] {EGL10.class}, (proxy, method, args) -> {
        switch (method.getName()) {
        case "eglGetDisplay":
            return new EGLDisplayImpl(1);
        // The attribute list is ignored and the one 5-6-5 config is always returned, whereas EGL
        // picks the matching configs.
        case "eglChooseConfig":
            ((EGLConfig[]) args[2])[0] = CONFIG;
            ((int[]) args[4])[0] = 1;
            return true;
        case "eglGetConfigAttrib":
            int attribute = (Integer) args[2];
            ((int[]) args[3])[0] = attribute == EGL10.EGL_RED_SIZE || attribute == EGL10.EGL_BLUE_SIZE ? 5
                    : attribute == EGL10.EGL_GREEN_SIZE ? 6 : 0;
            return true;
        case "eglCreateContext":
            return new EGLContextImpl(1);
        case "eglCreateWindowSurface":
            if (surfaces.containsValue(args[2])) {
                return EGL10.EGL_NO_SURFACE;
            }
            EGLSurface surface = new EGLSurfaceImpl(1);
            surfaces.put(surface, args[2]);
            return surface;
        case "eglDestroySurface":
            return surfaces.remove(args[1]) != null;
        case "eglSwapBuffers":
            if (!surfaces.containsKey(args[1])) {
                return false;
            }
            StandInGL.endFrame();
            return true;
        // This always reports success, even after a refused surface, whereas EGL reports the last
        // error.
        case "eglGetError":
            return EGL10.EGL_SUCCESS;
        // Any other call does nothing and reports true or null.
        default:
            return method.getReturnType() == boolean.class ? Boolean.TRUE : null;
        }
    });

    public static EGL getEGL() {
        return EGL;
    }

    public abstract GL getGL();
}
