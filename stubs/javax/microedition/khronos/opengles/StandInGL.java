// Stand-in for the GPU's OpenGL ES 1.x (GL10), under Robolectric.
package javax.microedition.khronos.opengles;

import java.lang.reflect.Proxy;
import java.nio.Buffer;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the GPU's OpenGL ES 1.x: android-all's GLImpl needs native code that Robolectric
 * lacks. Its GL10 keeps what drawing reads (viewport, vertex, colour and texture coordinate arrays,
 * scissor, textures and their pixels) and turns each glDrawElements into a Draw; eglSwapBuffers
 * ends the frame. It lives under javax so that Robolectric's sandbox and the EGL share one copy.
 */
public final class StandInGL {

    /** The triangles or lines of one glDrawElements, one entry per index. */
    public static final class Draw {
        public final int mode;
        /** x, y of each corner. */
        public final int[] xy;
        /** ARGB colour of each corner; a textured corner takes its texture's first texel. */
        public final int[] argb;
        /** s, t of each corner in 16.16 fixed point, or null when texturing is off. */
        public final int[] st;
        public final int texture;
        /** x, y, width, height as glScissor got them: y counts from the bottom. */
        public final int[] scissor;

        Draw(int mode, int count, int texture, int[] scissor) {
            this.mode = mode;
            this.xy = new int[count * 2];
            this.argb = new int[count];
            this.st = texture != 0 ? new int[count * 2] : null;
            this.texture = texture;
            this.scissor = scissor.clone();
        }
    }

    public static final GL10 GL = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(),
            new Class<?>[] {GL10.class}, (proxy, method, args) -> {
        synchronized (StandInGL.class) {
            call(method.getName(), args);
        }
        Class<?> type = method.getReturnType();
        // Every call answers 0, false or null, so glIsEnabled is always false and glGetString
        // null, unlike GL.
        return type == int.class ? Integer.valueOf(0) : type == boolean.class ? Boolean.FALSE : null;
    });

    private static final int[] viewport = new int[4];
    private static final int[] scissor = new int[4];
    private static ShortBuffer vertices;
    private static IntBuffer colors;
    private static IntBuffer texCoords;
    private static final Map<Integer, int[]> pixels = new HashMap<Integer, int[]>();
    private static int nextName = 1;
    private static int bound;
    private static boolean texturing;
    private static List<Draw> current = new ArrayList<Draw>();
    private static List<Draw> last = Collections.emptyList();
    private static int frames;

    private StandInGL() {
    }

    private static void call(String name, Object[] args) {
        switch (name) {
        case "glViewport":
            copy(args, viewport);
            break;
        case "glScissor":
            copy(args, scissor);
            break;
        case "glVertexPointer":
            // Size, type and stride are ignored; draw reads this buffer as packed x, y pairs from
            // index 0.
            vertices = (ShortBuffer) args[3];
            break;
        case "glColorPointer":
            colors = (IntBuffer) args[3];
            break;
        case "glTexCoordPointer":
            texCoords = (IntBuffer) args[3];
            break;
        case "glEnable":
        case "glDisable":
            if ((Integer) args[0] == GL10.GL_TEXTURE_2D) {
                texturing = name.equals("glEnable");
            }
            break;
        case "glGenTextures":
            IntBuffer names = (IntBuffer) args[1];
            for (int i = 0; i < (Integer) args[0]; i++) {
                names.put(names.position() + i, nextName++);
            }
            break;
        case "glBindTexture":
            bound = (Integer) args[1];
            break;
        // Offsets, format and type are ignored: the data replaces the bound texture's whole pixel
        // record, whereas GL writes only the given region.
        case "glTexSubImage2D":
            IntBuffer data = (IntBuffer) args[8];
            int[] texels = new int[(Integer) args[4] * (Integer) args[5]];
            for (int i = 0; i < texels.length; i++) {
                texels[i] = data.get(data.position() + i);
            }
            pixels.put(bound, texels);
            break;
        case "glDeleteTextures":
            IntBuffer deleted = (IntBuffer) args[1];
            // Only the first name is removed, whatever n is; GL deletes n names.
            pixels.remove(deleted.get(deleted.position()));
            break;
        case "glDrawElements":
            draw((Integer) args[0], (Integer) args[1], (ShortBuffer) args[3]);
            break;
        default:
            break;
        }
    }

    private static void copy(Object[] args, int[] to) {
        for (int i = 0; i < to.length; i++) {
            to[i] = (Integer) args[i];
        }
    }

    /**
     * Nothing is rasterised: the index type is ignored and indices are read as shorts, and a
     * textured corner reports the first texel instead of a sampled one.
     */
    private static void draw(int mode, int count, ShortBuffer indices) {
        int texture = texturing ? bound : 0;
        Draw d = new Draw(mode, count, texture, scissor);
        int[] texels = pixels.get(texture);
        for (int i = 0; i < count; i++) {
            int v = indices.get(indices.position() + i);
            d.xy[2 * i] = vertices.get(2 * v);
            d.xy[2 * i + 1] = vertices.get(2 * v + 1);
            d.argb[i] = toArgb(texture != 0 && texels != null ? texels[0] : colors.get(v));
            if (d.st != null) {
                d.st[2 * i] = texCoords.get(2 * v);
                d.st[2 * i + 1] = texCoords.get(2 * v + 1);
            }
        }
        current.add(d);
    }

    // The bytes in memory are red, green, blue, alpha: the int holds them as 0xAABBGGRR.
    private static int toArgb(int abgr) {
        return (abgr & 0xFF00FF00) | (abgr & 0xFF) << 16 | (abgr >> 16) & 0xFF;
    }

    /** Ends the frame, at eglSwapBuffers. */
    public static synchronized void endFrame() {
        last = current;
        current = new ArrayList<Draw>();
        frames++;
        StandInGL.class.notifyAll();
    }

    public static synchronized int frameCount() {
        return frames;
    }

    public static synchronized List<Draw> lastFrame() {
        return last;
    }

    public static synchronized int[] viewport() {
        return viewport.clone();
    }

    /** Waits up to timeoutMillis for a frame after the given count; null when none came. */
    public static synchronized List<Draw> awaitFrame(int after, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        long left;
        while (frames <= after && (left = end - System.currentTimeMillis()) > 0) {
            StandInGL.class.wait(left);
        }
        return frames > after ? last : null;
    }
}
