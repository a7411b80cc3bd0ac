// Stand-in for the GPU's EGL context and its GL, under Robolectric.
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL;
import javax.microedition.khronos.opengles.StandInGL;

/**
 * Stand-in for android-all's EGL context, whose GLImpl needs native code: its GL is StandInGL's.
 */
public class EGLContextImpl extends EGLContext {

    /**
     * The handle is ignored; android-all's class keeps it.
     */
    public EGLContextImpl(long context) {
    }

    @Override
    public GL getGL() {
        return StandInGL.GL;
    }
}
