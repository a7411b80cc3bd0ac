package graphics;

import android.util.Log;

import java.nio.IntBuffer;
import java.nio.ShortBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * PrimitiveBatch turns the recorded drawing primitives into vertex, color and index arrays and renders them with
 * OpenGL ES 1.x, batching consecutive primitives that share the same mode and texture into a single draw call.
 * 
 */
public final class PrimitiveBatch {

    // Vertex, texture coordinate, color and index data of the primitives not yet drawn
    private short[] vertices;
    private int[] texCoords;
    private int[] colors;
    private short[] indices;

    private ShortBuffer vertexBuffer;
    private IntBuffer texCoordBuffer;
    private IntBuffer colorBuffer;
    private ShortBuffer indexBuffer;

    // OpenGL-renderer
    private GL10 gl;

    // Pending primitives for rendering, not yet flushed.
    private int vertexPos;
    private int texCoordPos;
    private int colorPos;
    private int indexPos;
    private int pendingIndices;

    private int primitiveMode;
    private Texture currentTexture;
    private int boundTexture;
    private boolean texturingEnabled;

    // Alpha-blending state, and whether the pending primitives contain translucent colors
    private boolean blendEnabled;
    private boolean needsBlend;
    private boolean scissorChanged = false;

    // Clip area for scissoring
    private int scissorLeft;
    private int scissorTop;
    private int scissorRight;
    private int scissorBottom;

    // Precomputed trigonometric tables
    private float[] sinTable = new float[32];
    private float[] cosTable = new float[32];

    // Viewport size
    private int viewportWidth, viewportHeight;

    // Texture uploads and deletions, queued until the next flush on the GL thread
    private static int textureCommandCount;

    private static TextureCommand[] textureCommands;

    // Debugging only: number of flushes in the current frame
    private int flushCount;
    private static boolean debug = false;

    public PrimitiveBatch() {
        // The command queue is static, so only the first instance allocates it.
        if (textureCommands == null) {
            textureCommands = new TextureCommand[256];
            for (int x = 0; x < 256; x++) {
                textureCommands[x] = new TextureCommand();
            }
        }

        // Allocate the vertex, texture coordinate, color and index arrays
        vertices = new short[8192];
        texCoords = new int[8192];

        colors = new int[4096];
        indices = new short[4096];

        vertexBuffer = ShortBuffer.wrap(vertices);
        texCoordBuffer = IntBuffer.wrap(texCoords);
        colorBuffer = IntBuffer.wrap(colors);
        indexBuffer = ShortBuffer.wrap(indices);

        // Populate sine/cosine tables
        for (int x = 0; x < 32; x++) {
            double theta = Math.toRadians(11.25f * x);
            sinTable[x] = (float) Math.sin(theta);
            cosTable[x] = (float) Math.cos(theta);
        }

        // Forcefully reset the batch, to initialize its state
        resetBatch();
    }

    // Clears all outstanding geometries, textures, offsets etc. after the batch is processed/rendered
    private final void resetBatch() {
        vertexBuffer.position(0);
        texCoordBuffer.position(0);
        colorBuffer.position(0);
        indexBuffer.position(0);

        pendingIndices = 0;
        vertexPos = 0;
        colorPos = 0;
        texCoordPos = 0;
        indexPos = 0;
        needsBlend = false;
        if (debug) {
            flushCount = 0;
        }
    }

    // Outlines a rectangle with four line segments
    private final void addRectOutline(Primitive primitive) {
        // Flush first if the mode or texture changes or the batch would overflow
        flushIfChanged(8, GL10.GL_LINES, null);
        primitiveMode = GL10.GL_LINES;
        currentTexture = null;

        // The (short) casts keep only the low 16 bits, so coordinates outside -32768..32767 wrap.
        short a = (short) primitive.x1;
        short b = (short) primitive.y1;
        short c = (short) primitive.x2;
        short d = (short) primitive.y2;

        // Corners are stored in the order (x1,y1), (x2,y1), (x2,y2), (x1,y2). The filled
        // rectangles rely on the same order for their 0-1-3 and 3-1-2 triangles.
        short[] v = vertices;
        int i = vertexPos;
        v[i++] = a;
        v[i++] = b;
        v[i++] = c;
        v[i++] = b;
        v[i++] = c;
        v[i++] = d;
        v[i++] = a;
        v[i] = d;

        vertexPos += 8;

        int[] q = colors;
        int col0 = primitive.color;
        int j = colorPos;
        q[j++] = col0;
        q[j++] = col0;
        q[j++] = col0;
        q[j] = col0;

        colorPos += 4;

        short[] k = indices;
        j = indexPos;
        // vertexPos counts shorts, two per vertex, and subtraction binds tighter than >>. This is
        // (vertexPos - 8) / 2, the index of the first of the four new corners; for example,
        // vertexPos 24 after the writes gives 8.
        int baseIndex = vertexPos - 8 >> 1;
        // GL_LINES pairs: edges 0-1, 1-2, 2-3 and 3-0.
        k[j++] = (short) (baseIndex + 0);
        k[j++] = (short) (baseIndex + 1);
        k[j++] = (short) (baseIndex + 1);
        k[j++] = (short) (baseIndex + 2);
        k[j++] = (short) (baseIndex + 2);
        k[j++] = (short) (baseIndex + 3);
        k[j++] = (short) (baseIndex + 3);
        k[j] = (short) (baseIndex + 0);
        indexPos += 8;
        pendingIndices += 8;

        if (isTranslucent(col0)) {
            needsBlend = true;
        }

    }

    // Fills a rectangle with two colors; the flag selects how the colors are spread over the corners
    private final void addGradientRect(Primitive primitive, boolean gradient) {
        // Flush first if the mode or texture changes or the batch would overflow
        flushIfChanged(6, GL10.GL_TRIANGLES, null);
        primitiveMode = GL10.GL_TRIANGLES;
        currentTexture = null;

        short a = (short) primitive.x1;
        short b = (short) primitive.y1;
        short c = (short) primitive.x2;
        short d = (short) primitive.y2;

        short[] v = vertices;
        int i = vertexPos;
        v[i++] = a;
        v[i++] = b;
        v[i++] = c;
        v[i++] = b;
        v[i++] = c;
        v[i++] = d;
        v[i++] = a;
        v[i] = d;

        vertexPos += 8;

        int[] q = colors;
        int col0 = primitive.color;
        int col1 = primitive.color2;
        int j = colorPos;
        // When the flag is true, col0 goes on the two y1 corners and col1 on the two y2 corners.
        // When it is false, col0 goes on (x1,y1) and (x2,y2) and col1 on the other two. Smooth
        // shading interpolates between them.
        if (gradient) {
            q[j++] = col0;
            q[j++] = col0;
            q[j++] = col1;
            q[j++] = col1;
        } else {
            q[j++] = col0;
            q[j++] = col1;
            q[j++] = col0;
            q[j++] = col1;
        }

        colorPos += 4;

        short[] k = indices;
        j = indexPos;
        int baseIndex = vertexPos - 8 >> 1;
        k[j++] = (short) (baseIndex + 0);
        k[j++] = (short) (baseIndex + 1);
        k[j++] = (short) (baseIndex + 3);
        k[j++] = (short) (baseIndex + 3);
        k[j++] = (short) (baseIndex + 1);
        k[j++] = (short) (baseIndex + 2);
        indexPos += 6;
        pendingIndices += 6;

        if (isTranslucent(col0) | isTranslucent(col1)) {
            needsBlend = true;
        }
    }

    /**
     * Draws the pending primitives through the OpenGL-ES 1.0 pipeline when the primitive mode, the texture or the
     * scissor rectangle changes, or when the new indices would not fit into the batch.
     */
    private final void flushIfChanged(int newPendingIndices, int newPrimitiveMode, Texture newTexture) {
        int primitiveMode = this.primitiveMode;

        // Flush on a mode, texture or scissor change, or if the number of indices would exceed the maximum size
        if (pendingIndices != 0 && primitiveMode != 0 && (newPrimitiveMode != primitiveMode || newTexture != currentTexture || scissorChanged || pendingIndices
                + newPendingIndices >= 4096)) {
            if (debug) {
                flushCount++;
            }

            GL10 gl = this.gl;

            // Flush scissor-change, by setting the new scissor rect
            if (scissorChanged) {
                // The projection puts y = 0 at the top, but glScissor counts from the bottom. With
                // a viewport height of 480 and a clip from y 100 to 200, the scissor starts at y
                // 280 and is 100 high. The rectangle is applied only here, just before drawing
                // geometry recorded after the clip command.
                gl.glScissor(scissorLeft, viewportHeight - scissorBottom, scissorRight - scissorLeft, scissorBottom - scissorTop);
                scissorChanged = false;
            }

            // Eliminate redundant state changes by evaluating whether to enable alpha-blending
            boolean doBlend;
            Texture texture = currentTexture;
            // Textured batches always blend; untextured ones blend only if a pending color was
            // flagged translucent.
            if (texture != null) {
                if (!texturingEnabled) {
                    gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
                    gl.glEnable(GL10.GL_TEXTURE_2D);
                    texturingEnabled = true;
                }

                // Eliminate redundant texture changes
                int textureId = texture.getTextureId();
                if (textureId != boundTexture) {
                    gl.glBindTexture(GL10.GL_TEXTURE_2D, textureId);
                    boundTexture = textureId;
                }

                doBlend = true;
            } else {
                if (texturingEnabled) {
                    gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
                    gl.glDisable(GL10.GL_TEXTURE_2D);
                    texturingEnabled = false;
                }

                doBlend = needsBlend;
            }

            // blendEnabled, texturingEnabled and boundTexture mirror the GL state so that
            // redundant calls are skipped. A GL call elsewhere that changes this state would leave
            // them stale.
            if (doBlend) {
                if (!blendEnabled) {
                    gl.glEnable(GL10.GL_BLEND);
                }
                blendEnabled = true;
            } else {
                if (blendEnabled) {
                    gl.glDisable(GL10.GL_BLEND);
                }
                blendEnabled = false;
            }

            // Drawing reads the index buffer from position 0. Resetting the positions below makes
            // the next primitives overwrite the arrays from the start, with vertex indices counted
            // from 0 again.
            gl.glDrawElements(primitiveMode, pendingIndices, GL10.GL_UNSIGNED_SHORT, indexBuffer);

            pendingIndices = 0;

            vertexPos = 0;
            colorPos = 0;
            texCoordPos = 0;
            indexPos = 0;

            needsBlend = false;
        }
    }

    // Queues a texture upload; it is executed on the GL thread during the next flush
    static final void queueTextureLoad(Texture texture) {
        // The queue is static and shared by every PrimitiveBatch. An instance must have been
        // constructed first, since synchronizing on a null array throws NullPointerException.
        // Without debug, the 256-slot limit is enforced only by the array access itself. Commands
        // stay queued until the next flush.
        synchronized (textureCommands) {
            if (debug && textureCommandCount >= 256) {
                throw new ArrayIndexOutOfBoundsException("MAX_TEXTURE_CALLS exceeded");
            }

            TextureCommand texCmd = textureCommands[textureCommandCount++];
            texCmd.type = 0;
            texCmd.texture = texture;
        }
    }

    // Queues the deletion of the OpenGL texture held in the IntBuffer; it is executed during the next flush
    static final void queueTextureDelete(IntBuffer textures) {
        // When the command runs, only the first texture id in the buffer, from its current
        // position, is deleted.
        synchronized (textureCommands) {
            if (debug && textureCommandCount >= 256) {
                throw new ArrayIndexOutOfBoundsException("MAX_TEXTURE_CALLS exceeded");
            }

            TextureCommand texCmd = textureCommands[textureCommandCount++];
            texCmd.type = 1;
            texCmd.textureIds = textures;
        }
    }

    /**
     * Draws a single line segment.
     * 
     * @param primitive
     *            A recorded line command.
     */
    private final void addLine(Primitive primitive) {
        // Flush first if the mode or texture changes or the batch would overflow
        flushIfChanged(2, GL10.GL_LINES, null);

        primitiveMode = GL10.GL_LINES;
        currentTexture = null;

        // Get the coordinates
        short a = (short) primitive.x1;
        short b = (short) primitive.y1;
        short c = (short) primitive.x2;
        short d = (short) primitive.y2;

        short[] v = vertices;
        int i = vertexPos;
        v[i++] = a;
        v[i++] = b;
        v[i++] = c;
        v[i++] = d;

        vertexPos += 4;

        // Get the color
        int[] q = colors;
        int col0 = primitive.color;
        i = colorPos;
        q[i++] = col0;
        q[i] = col0;

        colorPos += 2;

        short[] k = indices;
        int j = indexPos;
        // This is the index of the line's first end point: two vertices, four shorts.
        int baseIndex = vertexPos - 4 >> 1;
        k[j++] = (short) (baseIndex + 0);
        k[j] = (short) (baseIndex + 1);
        indexPos += 2;
        pendingIndices += 2;

        if (isTranslucent(col0)) {
            needsBlend = true;
        }
    }

    /**
     * Outlines a triangle, using the edges as index pairs.
     * 
     * @param primitive
     *            A recorded triangle command.
     * @param gradient
     *            A flag indicating if gradient is present, if true then all 3 colors are loaded, otherwise only the
     *            first one is used.
     */
    private final void addTriangleOutline(Primitive primitive, boolean gradient) {
        // Flush first if the mode or texture changes or the batch would overflow
        flushIfChanged(6, GL10.GL_LINES, null);
        primitiveMode = GL10.GL_LINES;
        currentTexture = null;

        // Get the coordinates
        short[] v = vertices;
        int i = vertexPos;
        v[i++] = (short) primitive.x1;
        v[i++] = (short) primitive.y1;
        v[i++] = (short) primitive.x2;
        v[i++] = (short) primitive.y2;
        v[i++] = (short) primitive.x3;
        v[i] = (short) primitive.y3;

        vertexPos += 6;

        // Get the color(s)
        int[] q = colors;
        int j = colorPos;
        if (gradient) {
            final int col0 = primitive.color;
            final int col1 = primitive.color2;
            final int col2 = primitive.color3;
            q[j++] = col0;
            q[j++] = col1;
            q[j] = col2;

            if (isTranslucent(col0) || isTranslucent(col1) || isTranslucent(col2)) {
                needsBlend = true;
            }
        } else {
            final int col = primitive.color;
            q[j++] = col;
            q[j++] = col;
            q[j] = col;

            if (isTranslucent(col)) {
                needsBlend = true;
            }
        }

        colorPos += 3;

        short[] k = indices;
        i = indexPos;
        int baseIndex = vertexPos - 6 >> 1;
        k[i++] = (short) (baseIndex + 0);
        k[i++] = (short) (baseIndex + 1);
        k[i++] = (short) (baseIndex + 1);
        k[i++] = (short) (baseIndex + 2);
        k[i++] = (short) (baseIndex + 2);
        k[i] = (short) (baseIndex + 0);
        indexPos += 6;
        pendingIndices += 6;
    }

    /**
     * Creates a filled rectangle from two triangles.
     * 
     * @param primitive
     *            A recorded rectangle command.
     */
    private final void addRect(Primitive primitive) {
        // Flush first if the mode or texture changes or the batch would overflow
        flushIfChanged(6, GL10.GL_TRIANGLES, null);
        primitiveMode = GL10.GL_TRIANGLES;
        currentTexture = null;

        // Get the coordinates
        short a = (short) primitive.x1;
        short b = (short) primitive.y1;
        short c = (short) primitive.x2;
        short d = (short) primitive.y2;

        int j = vertexPos;
        short[] v = vertices;
        v[j++] = a;
        v[j++] = b;
        v[j++] = c;
        v[j++] = b;
        v[j++] = c;
        v[j++] = d;
        v[j++] = a;
        v[j] = d;

        vertexPos += 8;

        // Get the color
        int col = primitive.color;
        j = colorPos;
        int[] q = colors;
        q[j++] = col;
        q[j++] = col;
        q[j++] = col;
        q[j] = col;

        colorPos += 4;

        int baseIndex = vertexPos - 8 >> 1;
        j = indexPos;
        short[] k = indices;
        // The two triangles share the diagonal from vertex 1 (x2,y1) to vertex 3 (x1,y2).
        k[j++] = (short) (baseIndex + 0);
        k[j++] = (short) (baseIndex + 1);
        k[j++] = (short) (baseIndex + 3);
        k[j++] = (short) (baseIndex + 3);
        k[j++] = (short) (baseIndex + 1);
        k[j] = (short) (baseIndex + 2);
        indexPos += 6;
        pendingIndices += 6;

        if (isTranslucent(col)) {
            needsBlend = true;
        }
    }

    /**
     * Creates a filled triangle.
     * 
     * @param primitive
     *            A recorded triangle command.
     * @param gradient
     *            A flag indicating if gradient is present, if true then all 3 colors are loaded, otherwise only use
     *            first one.
     */
    private final void addTriangle(Primitive primitive, boolean gradient) {
        // Flush first if the mode or texture changes or the batch would overflow
        flushIfChanged(3, GL10.GL_TRIANGLES, null);
        primitiveMode = GL10.GL_TRIANGLES;
        currentTexture = null;

        // Get the coordinates
        short[] v = vertices;
        int m = vertexPos;
        v[m + 0] = (short) primitive.x1;
        v[m + 1] = (short) primitive.y1;
        v[m + 2] = (short) primitive.x2;
        v[m + 3] = (short) primitive.y2;
        v[m + 4] = (short) primitive.x3;
        v[m + 5] = (short) primitive.y3;

        vertexPos += 6;

        // Get the color(s)
        int[] q = colors;
        int j = colorPos;
        if (gradient) {
            final int col0 = primitive.color;
            final int col1 = primitive.color2;
            final int col2 = primitive.color3;
            q[j++] = col0;
            q[j++] = col1;
            q[j] = col2;

            if (isTranslucent(col0) || isTranslucent(col1) || isTranslucent(col2)) {
                needsBlend = true;
            }
        } else {
            final int col = primitive.color;
            q[j++] = col;
            q[j++] = col;
            q[j] = col;

            if (isTranslucent(col)) {
                needsBlend = true;
            }
        }

        colorPos += 3;

        short[] k = indices;
        j = indexPos;
        int baseIndex = vertexPos - 6 >> 1;
        k[j++] = (short) (baseIndex + 0);
        k[j++] = (short) (baseIndex + 1);
        k[j++] = (short) (baseIndex + 2);
        indexPos += 3;
        pendingIndices += 3;
    }

    /**
     * Outlines a round-rectangle with line segments: four straight edges and four curved corners.
     * 
     * @param primitive
     *            A recorded round rectangle command.
     */
    private final void addRoundRectOutline(Primitive primitive) {
        // Flush first if the mode or texture changes or the batch would overflow
        flushIfChanged(40, GL10.GL_LINES, null);
        primitiveMode = GL10.GL_LINES;
        currentTexture = null;

        final short[] v = vertices;
        final int[] q = colors;
        final short[] k = indices;

        final float A = primitive.x1;
        final float B = primitive.y1;
        final float C = primitive.x2;
        final float D = primitive.y2;
        final float offsetx = primitive.arcWidth;
        final float offsety = primitive.arcHeight;
        int j = vertexPos;

        // the four straight edges
        v[j + 0] = (short) (A + offsetx);
        v[j + 1] = (short) B;
        v[j + 2] = (short) (C - offsetx + 1.0f);
        v[j + 3] = (short) B;
        v[j + 4] = (short) C;
        v[j + 5] = (short) (B + offsety);
        v[j + 6] = (short) C;
        v[j + 7] = (short) (D - offsety);
        v[j + 8] = (short) (A + offsetx);
        v[j + 9] = (short) D;
        v[j + 10] = (short) (C - offsetx + 1.0f);
        v[j + 11] = (short) D;
        v[j + 12] = (short) A;
        v[j + 13] = (short) (B + offsety);
        v[j + 14] = (short) A;
        v[j + 15] = (short) (D - offsety);

        vertexPos += 16;
        j += 16;

        // Entries 24, 26, 28, 30 and 0 are 270, 292.5, 315, 337.5 and 360 degrees: five points on
        // a quarter circle. As sine/cosine pairs they run from (-1, 0) to (0, 1).
        final float[] trig = {sinTable[24], cosTable[24], sinTable[26], cosTable[26], sinTable[28], cosTable[28], sinTable[30], cosTable[30],
                sinTable[0], cosTable[0]};
        float currentx, currenty;
        int boolvalx, boolvaly;

        // Compute the line segments of the 4 corners, 4 segments per corner (32 vertices in total)
        for (int x = 0; x < 4; x++) {
            switch (x) {
            case 0:
                currenty = B;
                currentx = A + offsetx;
                boolvalx = 1;
                boolvaly = 0;
                break;
            case 1:
                currenty = B;
                // Right-hand corners start from C - 2 * offsetx because 1 minus the sine runs from
                // 2 down to 1, which puts the arc between C and C - offsetx.
                currentx = C - 2.0f * offsetx;
                boolvalx = 0;
                boolvaly = 0;
                break;
            case 2:
                currenty = D - offsety;
                currentx = C - 2.0f * offsetx;
                boolvalx = 0;
                boolvaly = 1;
                break;
            case 3:
                currenty = D - offsety;
                currentx = A + offsetx;
                boolvalx = 1;
                boolvaly = 1;
                break;
            default:
                currenty = 0; // Never be reached (just by defaults)
                currentx = 0;
                boolvalx = 0;
                boolvaly = 0;
            }
            for (int h = 0; h < 4; h++) {
                // Points on the quarter circle taken from the sine/cosine table, mirrored by the corner flags
                float Px0 = boolvalx == 1 ? trig[h << 1] : 1.0f - trig[h << 1];
                float Py0 = boolvaly == 1 ? trig[(h << 1) + 1] : 1.0f - trig[(h << 1) + 1];
                float Px1 = boolvalx == 1 ? trig[(h + 1) << 1] : 1.0f - trig[(h + 1) << 1];
                float Py1 = boolvaly == 1 ? trig[((h + 1) << 1) + 1] : 1.0f - trig[((h + 1) << 1) + 1];

                // -- start point of the segment, scaled and translated
                v[j + 0] = (short) (currentx + Px0 * offsetx);
                v[j + 1] = (short) (currenty + Py0 * offsety);

                // -- end point of the segment
                v[j + 2] = (short) (currentx + Px1 * offsetx);
                v[j + 3] = (short) (currenty + Py1 * offsety);

                j += 4;
            }
            vertexPos += 16;
        }

        int i;

        // Use the single color for all vertices
        int col = primitive.color;
        j = colorPos;
        for (i = 0; i < 40; i++) {
            q[j + i] = col;
        }

        colorPos += 40;

        // Every vertex is indexed once, in order
        int baseIndex = vertexPos - 80 >> 1;
        j = indexPos;
        for (i = 0; i < 40; i++) {
            k[j + i] = (short) (baseIndex + i);
        }
        indexPos += 40;
        pendingIndices += 40;

        if (isTranslucent(col)) {
            needsBlend = true;
        }
    }

    /**
     * Fills a round-rectangle: two overlapping rectangles plus a triangle fan for each corner.
     * 
     * @param primitive
     *            A recorded round rectangle command.
     */
    private final void addRoundRect(Primitive primitive) {
        // Flush first if the mode or texture changes or the batch would overflow
        flushIfChanged(60, GL10.GL_TRIANGLES, null);
        primitiveMode = GL10.GL_TRIANGLES;
        currentTexture = null;

        final short[] v = vertices;
        final int[] q = colors;
        final short[] k = indices;

        final float A = primitive.x1;
        final float B = primitive.y1;
        final float C = primitive.x2;
        final float D = primitive.y2;
        final float offsetx = primitive.arcWidth;
        final float offsety = primitive.arcHeight;

        int j = vertexPos;

        // Assign center-line vertices
        v[j + 0] = (short) (A + offsetx);
        v[j + 1] = (short) B;
        v[j + 2] = (short) (C - offsetx);
        v[j + 3] = (short) B;
        v[j + 4] = (short) (C - offsetx);
        v[j + 5] = (short) D;
        v[j + 6] = (short) (A + offsetx);
        v[j + 7] = (short) D;

        vertexPos += 8;
        j += 8;

        v[j + 0] = (short) A;
        v[j + 1] = (short) (B + offsety);
        v[j + 2] = (short) C;
        v[j + 3] = (short) (B + offsety);
        v[j + 4] = (short) C;
        v[j + 5] = (short) (D - offsety);
        v[j + 6] = (short) A;
        v[j + 7] = (short) (D - offsety);

        vertexPos += 8;
        j += 8;

        // Get the color
        int col = primitive.color;
        j = colorPos;
        int i;
        for (i = 0; i < 8; i++) {
            q[j + i] = col;
        }

        colorPos += 8;

        // Indices for the two rectangles, two triangles each
        int baseIndex = vertexPos - 16 >> 1;
        j = indexPos;
        k[j + 0] = (short) (baseIndex + 0);
        k[j + 1] = (short) (baseIndex + 1);
        k[j + 2] = (short) (baseIndex + 3);
        k[j + 3] = (short) (baseIndex + 3);
        k[j + 4] = (short) (baseIndex + 1);
        k[j + 5] = (short) (baseIndex + 2);
        k[j + 6] = (short) (baseIndex + 4);
        k[j + 7] = (short) (baseIndex + 5);
        k[j + 8] = (short) (baseIndex + 7);
        k[j + 9] = (short) (baseIndex + 7);
        k[j + 10] = (short) (baseIndex + 5);
        k[j + 11] = (short) (baseIndex + 6);
        // pendingIndices is raised only once, by 60, after the corners: 12 here plus 12 per
        // corner. Vertices come to 8 + 4 * 6 = 32, and so do colors.
        indexPos += 12;

        final float[] trig = {sinTable[24], cosTable[24], sinTable[26], cosTable[26], sinTable[28], cosTable[28], sinTable[30], cosTable[30],
                sinTable[0], cosTable[0]};
        float currentx, currenty;
        float Px0, Py0;
        int boolvalx, boolvaly;

        // Compute the fans of the 4 corners: 5 points on the arc plus the corner's center (24 vertices in total)
        for (int x = 0; x < 4; x++) {
            float lastx, lasty;
            switch (x) {
            case 0:
                currentx = A + offsetx;
                currenty = B;
                lastx = A + offsetx;
                lasty = B + offsety;
                boolvalx = 1;
                boolvaly = 0;
                break;
            case 1:
                currentx = C - 2.0f * offsetx - 0.375f;
                currenty = B;
                lastx = C - offsetx;
                lasty = B + offsety;
                boolvalx = 0;
                boolvaly = 0;
                break;
            case 2:
                currentx = C - 2.0f * offsetx - 0.375f;
                currenty = D - offsety;
                lastx = C - offsetx;
                lasty = D - offsety;
                boolvalx = 0;
                boolvaly = 1;
                break;
            case 3:
                currentx = A + offsetx;
                currenty = D - offsety;
                lastx = A + offsetx;
                lasty = D - offsety;
                boolvalx = 1;
                boolvaly = 1;
                break;
            default:
                currentx = 0; // Never be reached (just by defaults)
                currenty = 0;
                lastx = 0;
                lasty = 0;
                boolvalx = 0;
                boolvaly = 0;
            }

            // Points on the arc, followed by the center of the fan
            j = vertexPos;
            for (int m = 0; m < 5; m++) {
                Px0 = boolvalx == 1 ? trig[m << 1] : 1.0f - trig[m << 1];
                Py0 = boolvaly == 1 ? trig[(m << 1) + 1] : 1.0f - trig[(m << 1) + 1];
                v[j + 0] = (short) (currentx + Px0 * offsetx);
                v[j + 1] = (short) (currenty + Py0 * offsety);
                j += 2;
            }
            v[j + 0] = (short) lastx;
            v[j + 1] = (short) lasty;
            vertexPos += 12;

            // Copy our single color to the 6 vertices of the corner
            j = colorPos;
            for (int m = 0; m < 6; m++) {
                q[j + m] = col;
            }

            colorPos += 6;

            // vertexPos already includes this corner's 12 shorts, so base is its first arc vertex.
            // The triangles (m, m + 1, 5) for m = 0..3 cover the quarter circle.
            int base = vertexPos - 12 >> 1;
            j = indexPos;
            for (int m = 0; m < 4; m++) {
                k[j + 0] = (short) (base + m);
                k[j + 1] = (short) (base + m + 1);
                k[j + 2] = (short) (base + 5);
                j += 3;
            }
            indexPos += 12;
        }
        pendingIndices += 60;

        if (isTranslucent(col)) {
            needsBlend = true;
        }
    }

    // Return proper number of segments for border/fill-oval primitives
    private final int segmentCount(Primitive primitive) {
        int px = primitive.x2 - primitive.x1;
        int py = primitive.y2 - primitive.y1;
        int segments = px > py ? px : py;
        if (segments > 60) {
            segments = 32;
        } else {
            if (segments > 20 && segments <= 60) {
                segments = 16;
            } else {
                segments = 8;
            }
        }

        return segments;
    }

    // Outlines an oval with line segments between points on its circumference, the number of segments depending on
    // its size.
    private final void addOvalOutline(Primitive primitive) {
        // number of segments, depending on the size of the oval
        int segments = segmentCount(primitive);
        int newSegments = segments << 1;

        // Flush first if the mode or texture changes or the batch would overflow
        flushIfChanged(newSegments, GL10.GL_LINES, null);
        primitiveMode = GL10.GL_LINES;
        currentTexture = null;

        short[] v = vertexBuffer.array();
        int[] q = colorBuffer.array();
        short[] k = indexBuffer.array();

        int i;

        float A = primitive.x1;
        float B = primitive.y1;
        float C = primitive.x2;
        float D = primitive.y2;
        float px = (A + C) * 0.5f;
        float py = (B + D) * 0.5f;
        float rx = (C - A) * 0.5f;
        float ry = (D - B) * 0.5f;

        int c = vertexPos;
        int d = colorPos;
        int col = primitive.color;

        // With 8, 16 or 32 segments, step is 4, 2 or 1 table entries (45, 22.5 or 11.25 degrees),
        // so i * step stays below 32.
        int step = 32 / segments;
        for (i = 0; i < segments; i++) {
            // The angle is i * step * 11.25 degrees. Since sin 0 = 0 and cos 0 = 1, the first
            // point is (center x, y2).
            float x = sinTable[i * step];
            float y = cosTable[i * step];
            v[c++] = (short) (x * rx + px);
            v[c++] = (short) (y * ry + py);
            q[d++] = col;
        }

        vertexPos += segments << 1;
        colorPos += segments;

        c = indexPos;
        int e = vertexPos - (segments << 1) >> 1;
        // Each segment joins a point with the next one, the last one wrapping around to the first
        int last = segments - 1;
        for (i = 0; i < segments; i++) {
            k[c++] = (short) (e + i);
            // (i + 1) & last wraps to 0 after the last point only because segments is a power of
            // two. For example, with 8 segments, i = 7 gives 8 & 7 = 0.
            k[c++] = (short) (e + (i + 1 & last));
        }

        indexPos += segments << 1;
        pendingIndices += newSegments;

        if (isTranslucent(col)) {
            needsBlend = true;
        }
    }

    // Fills an oval with triangles between neighbouring points on its circumference and its center vertex
    private final void addOval(Primitive primitive) {
        // number of segments, depending on the size of the oval
        int segments = segmentCount(primitive);
        int newSegments = segments * 3;

        // Flush first if the mode or texture changes or the batch would overflow
        flushIfChanged(newSegments, GL10.GL_TRIANGLES, null);
        primitiveMode = GL10.GL_TRIANGLES;
        currentTexture = null;

        short[] v = vertexBuffer.array();
        int[] q = colorBuffer.array();
        short[] k = indexBuffer.array();

        int i;

        float A = primitive.x1;
        float B = primitive.y1;
        float C = primitive.x2;
        float D = primitive.y2;
        float px = (A + C) * 0.5f;
        float py = (B + D) * 0.5f;
        float rx = (C - A) * 0.5f;
        float ry = (D - B) * 0.5f;

        int c = vertexPos;
        int d = colorPos;
        int col = primitive.color;

        int step = 32 / segments;
        for (i = 0; i < segments; i++) {
            float x = sinTable[i * step];
            float y = cosTable[i * step];
            v[c++] = (short) (x * rx + px);
            v[c++] = (short) (y * ry + py);
            q[d++] = col;
        }

        // The center is stored last, at index e + segments, and every triangle shares it.
        v[c++] = (short) px;
        v[c++] = (short) py;
        q[d++] = col;

        vertexPos += (segments << 1) + 2;
        colorPos += segments + 1;

        c = indexPos;
        // (segments << 1 | 1) is 2 * segments + 1. vertexPos is always even, so the shift rounds
        // down to the first new vertex. With 8 segments and vertexPos 10 before the call, it is 28
        // after, and (28 - 17) >> 1 = 5.
        int e = vertexPos - (segments << 1 | 1) >> 1;
        // Each triangle joins a point, the next one (wrapping around) and the center
        int last = segments - 1;
        for (i = 0; i < segments; i++) {
            k[c++] = (short) (e + i);
            k[c++] = (short) (e + (i + 1 & last));
            k[c++] = (short) (e + segments);
        }

        indexPos += segments * 3;
        pendingIndices += newSegments;

        if (isTranslucent(col)) {
            needsBlend = true;
        }
    }

    /**
     * Creates a textured rectangle.
     * 
     * @param primitive
     *            A recorded textured-rectangle.
     */
    private final void addTexturedRect(Primitive primitive) {
        // Flush first if the mode or texture changes or the batch would overflow
        flushIfChanged(6, GL10.GL_TRIANGLES, primitive.texture);

        Texture texture = primitive.texture;
        // After this call primitive.texture is null, so the same primitive cannot be added again
        // without setting its texture first.
        primitive.texture = null;
        primitiveMode = GL10.GL_TRIANGLES;
        currentTexture = texture;

        int col, width, height;
        final int tile = primitive.width;
        final int ptile = primitive.height;
        final int tileShiftX = texture.shiftX;
        final int tileShiftY = texture.shiftY;
        // Texture coordinates are passed as GL_FIXED, 16.16 fixed point, where 65536 spans the
        // whole texture. For example, srcX 16 with shiftX 10 gives 16384, a quarter of the way
        // across. tileW and tileH are the right and bottom edges, not sizes.
        final int tileX = primitive.srcX << tileShiftX;
        final int tileY = primitive.srcY << tileShiftY;
        final int tileW = (tile << tileShiftX) + tileX;
        final int tileH = (ptile << tileShiftY) + tileY;
        final int transform = primitive.transform;
        final int scale = primitive.anchor;

        // Bit 4 of transform, set in cases 4 to 7, swaps the on-screen width and height.
        if ((transform & 4) == 0) {
            width = tile;
            height = ptile;
        } else {
            width = ptile;
            height = tile;
        }

        short a = (short) primitive.x1;
        short b = (short) primitive.y1;
        // Anchor bit 8 moves the rectangle left by its full width and takes precedence over bit 1,
        // which moves it by half. Bits 32 and 2 do the same vertically. For example, x1 100, width
        // 40 and anchor 1 give a = 80 and c = 120.
        if ((scale & 8) != 0) {
            a -= width;
        } else if ((scale & 1) != 0) {
            a -= width >> 1;
        }

        if ((scale & 32) != 0) {
            b -= height;
        } else if ((scale & 2) != 0) {
            b -= height >> 1;
        }

        short c = (short) (a + width);
        short d = (short) (b + height);

        int j;
        short[] v = vertices;
        int m = vertexPos;

        int[] t = texCoords;
        int s = texCoordPos;
        // Cases 1 to 3 keep the texture coordinates and reorder the screen corners. Case 1 swaps
        // y1 and y2 (vertical flip), case 2 swaps x1 and x2 (horizontal flip), and case 3 swaps
        // both (half turn). Cases 4 to 7 keep the corners and reorder the texture coordinates,
        // which, together with the size swap above, turns the image by a quarter turn or
        // transposes it. Any other value draws it unchanged.
        switch (transform) {
        case 1:
            j = m;
            v[j++] = a;
            v[j++] = d;
            v[j++] = c;
            v[j++] = d;
            v[j++] = c;
            v[j++] = b;
            v[j++] = a;
            v[j] = b;

            j = s;
            t[j++] = tileX;
            t[j++] = tileY;
            t[j++] = tileW;
            t[j++] = tileY;
            t[j++] = tileW;
            t[j++] = tileH;
            t[j++] = tileX;
            t[j] = tileH;

            break;

        case 2:
            j = m;
            v[j++] = c;
            v[j++] = b;
            v[j++] = a;
            v[j++] = b;
            v[j++] = a;
            v[j++] = d;
            v[j++] = c;
            v[j] = d;

            j = s;
            t[j++] = tileX;
            t[j++] = tileY;
            t[j++] = tileW;
            t[j++] = tileY;
            t[j++] = tileW;
            t[j++] = tileH;
            t[j++] = tileX;
            t[j] = tileH;

            break;

        case 3:
            j = m;
            v[j++] = c;
            v[j++] = d;
            v[j++] = a;
            v[j++] = d;
            v[j++] = a;
            v[j++] = b;
            v[j++] = c;
            v[j] = b;

            j = s;
            t[j++] = tileX;
            t[j++] = tileY;
            t[j++] = tileW;
            t[j++] = tileY;
            t[j++] = tileW;
            t[j++] = tileH;
            t[j++] = tileX;
            t[j] = tileH;

            break;

        case 4:
            j = m;
            v[j++] = a;
            v[j++] = b;
            v[j++] = c;
            v[j++] = b;
            v[j++] = c;
            v[j++] = d;
            v[j++] = a;
            v[j] = d;

            j = s;
            t[j++] = tileX;
            t[j++] = tileY;
            t[j++] = tileX;
            t[j++] = tileH;
            t[j++] = tileW;
            t[j++] = tileH;
            t[j++] = tileW;
            t[j] = tileY;

            break;
        case 5:
            j = m;
            v[j++] = a;
            v[j++] = b;
            v[j++] = c;
            v[j++] = b;
            v[j++] = c;
            v[j++] = d;
            v[j++] = a;
            v[j] = d;
            j = s;
            t[j++] = tileX;
            t[j++] = tileH;
            t[j++] = tileX;
            t[j++] = tileY;
            t[j++] = tileW;
            t[j++] = tileY;
            t[j++] = tileW;
            t[j] = tileH;
            break;

        case 6:
            j = m;
            v[j++] = a;
            v[j++] = b;
            v[j++] = c;
            v[j++] = b;
            v[j++] = c;
            v[j++] = d;
            v[j++] = a;
            v[j] = d;
            j = s;
            t[j++] = tileW;
            t[j++] = tileY;
            t[j++] = tileW;
            t[j++] = tileH;
            t[j++] = tileX;
            t[j++] = tileH;
            t[j++] = tileX;
            t[j] = tileY;
            break;

        case 7:
            j = m;
            v[j++] = a;
            v[j++] = b;
            v[j++] = c;
            v[j++] = b;
            v[j++] = c;
            v[j++] = d;
            v[j++] = a;
            v[j] = d;
            j = s;
            t[j++] = tileW;
            t[j++] = tileH;
            t[j++] = tileW;
            t[j++] = tileY;
            t[j++] = tileX;
            t[j++] = tileY;
            t[j++] = tileX;
            t[j] = tileH;
            break;
        default:
            j = m;
            v[j++] = a;
            v[j++] = b;
            v[j++] = c;
            v[j++] = b;
            v[j++] = c;
            v[j++] = d;
            v[j++] = a;
            v[j] = d;

            j = s;
            t[j++] = tileX;
            t[j++] = tileY;
            t[j++] = tileW;
            t[j++] = tileY;
            t[j++] = tileW;
            t[j++] = tileH;
            t[j++] = tileX;
            t[j] = tileH;

            break;
        }

        vertexPos += 8;
        // A textured batch only ever holds textured rectangles, because every other primitive
        // passes a null texture and forces a flush. texCoordPos therefore stays equal to
        // vertexPos, and texture coordinate pairs line up with the vertices.
        texCoordPos += 8;
        col = primitive.color;
        j = colorPos;
        int[] q = colors;
        q[j++] = col;
        q[j++] = col;
        q[j++] = col;
        q[j] = col;

        colorPos += 4;

        // Populate all outstanding indices
        int baseIndex = vertexPos - 8 >> 1;
        j = indexPos;
        short[] k = indices;
        k[j++] = (short) (baseIndex + 0);
        k[j++] = (short) (baseIndex + 1);
        k[j++] = (short) (baseIndex + 3);
        k[j++] = (short) (baseIndex + 3);
        k[j++] = (short) (baseIndex + 1);
        k[j] = (short) (baseIndex + 2);
        indexPos += 6;
        pendingIndices += 6;
    }

    /**
     * Executes the queued texture commands, then turns the recorded primitives into batched geometry and draws it
     * through the OpenGL ES 1.0 pipeline.
     */
    public final void flush() {
        resetBatch();

        final GL10 gl = this.gl;

        // Execute all pending texture commands
        synchronized (textureCommands) {
            for (int x = 0; x < textureCommandCount; x++) {
                TextureCommand texCmd = textureCommands[x];

                switch (texCmd.type) {
                case 0:
                    // Flush any pending queues and unbind any texture
                    flushIfChanged(0, 0xffffffff, null);
                    currentTexture = null;

                    // Create a new texture surface
                    IntBuffer textures = IntBuffer.allocate(1);
                    gl.glGenTextures(1, textures);

                    // Take the texture out of the command
                    Texture texture = texCmd.texture;
                    // Clearing the slot drops the static array's reference to the texture.
                    texCmd.texture = null;
                    texture.setBuffer(textures);

                    // Bind by our new surface/texture
                    gl.glBindTexture(GL10.GL_TEXTURE_2D, textures.get(0));
                    // Keeps the bind cache used by flushIfChanged in step with the binding just
                    // made, so a later draw with another texture still rebinds.
                    boundTexture = textures.get(0);

                    // Prepare the data
                    final IntBuffer pixels = IntBuffer.wrap(texture.getPixels());

                    // Allocate the texture at its full size without data, then upload the pixel data into it
                    gl.glTexImage2D(GL10.GL_TEXTURE_2D, 0, GL10.GL_RGBA, texture.textureWidth, texture.textureHeight, 0, GL10.GL_RGBA, GL10.GL_UNSIGNED_BYTE, null);
                    gl.glTexSubImage2D(GL10.GL_TEXTURE_2D, 0, 0, 0, texture.getWidth(), texture.getHeight(), GL10.GL_RGBA, GL10.GL_UNSIGNED_BYTE, pixels);

                    // Nearest-neighbour filtering
                    gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_NEAREST);
                    gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_NEAREST);

                    // Release the pixel data of the texture
                    texture.releasePixels();

                    break;

                case 1:
                    gl.glDeleteTextures(1, texCmd.textureIds);
                    break;

                default:
                    break;
                }
            }

            // Reset the texture command count
            textureCommandCount = 0;
        }

        // Translate the recorded primitives into batched geometry
        final int count = Graphics.getLastCommandCount();
        final Primitive[] list = Graphics.getCommandBuffer();

        for (int i = 0; i < count; i++) {
            Primitive primitive = list[i];
            switch (primitive.type) {
            case 1: // rectangle outline
                addRectOutline(primitive);
                break;

            case 2: // oval outline
                addOvalOutline(primitive);
                break;

            case 3: // triangle outline
                addTriangleOutline(primitive, false);
                break;

            case 4: // round rectangle outline
                addRoundRectOutline(primitive);
                break;

            case 5: // filled rectangle
                addRect(primitive);
                break;

            case 6: // filled oval
                addOval(primitive);
                break;

            case 7: // filled triangle
                addTriangle(primitive, false);
                break;

            case 8: // filled round rectangle
                addRoundRect(primitive);
                break;

            case 9: // line
                addLine(primitive);
                break;

            case 10: // textured rectangle
                addTexturedRect(primitive);
                break;

            case 11: // gradient triangle
                addTriangle(primitive, true);
                break;

            case 12:
                addGradientRect(primitive, true);
                break;

            case 13:
                addGradientRect(primitive, false);
                break;

            case 14: // clip rectangle
                // Flush any outstanding vertices
                flushIfChanged(0, -1, currentTexture);
                scissorLeft = primitive.x1;
                scissorTop = primitive.y1;
                scissorRight = primitive.x2;
                scissorBottom = primitive.y2;
                scissorChanged = true;
                break;

            default:
                break;
            }

        }

        // Draw all the remaining primitives
        flushIfChanged(0, -1, currentTexture);
        gl.glFlush();

        if (debug) {
            Log.i("NIMBUS", "primitives " + count + " flushes " + flushCount);
        }
    }

    /**
     * Sets the viewport based on the device dimensions passed, and prepares the OpenGL ES 1.0 state used by the
     * batch.
     * 
     * @param gl
     *            The renderer instance that is used when flush requirements are found.
     * @param width
     *            The width of the device we are running on.
     * @param height
     *            The height of the device we are running on.
     */
    public final void setupViewport(GL10 gl, int width, int height) {
        gl.glViewport(0, 0, width, height);

        viewportWidth = width;
        viewportHeight = height;

        gl.glMatrixMode(GL10.GL_PROJECTION);
        gl.glLoadIdentity();
        // The origin is top-left, with y growing downward, which is why flushIfChanged flips y for
        // glScissor.
        gl.glOrthof(0, width, height, 0, -1000, 1000);
        gl.glMatrixMode(GL10.GL_MODELVIEW);
        gl.glLoadIdentity();

        // Small sub-pixel offset
        gl.glTranslatef(0.16f, 0.16f, 0);

        gl.glEnable(GL10.GL_SCISSOR_TEST);
        gl.glDisable(GL10.GL_CULL_FACE);
        gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);

        gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
        gl.glEnableClientState(GL10.GL_COLOR_ARRAY);

        // Select the first texture unit
        gl.glClientActiveTexture(GL10.GL_TEXTURE0);
        gl.glActiveTexture(GL10.GL_TEXTURE0);
        gl.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        gl.glShadeModel(GL10.GL_SMOOTH);
        gl.glDisable(GL10.GL_DITHER);

        gl.glTexEnvx(GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE, GL10.GL_MODULATE);
        // Client pixel rows are read with no row padding.
        gl.glPixelStorei(GL10.GL_UNPACK_ALIGNMENT, 1);

        // These buffers wrap the arrays the add methods write into. The pointers are set only
        // here, and only resetBatch touches the buffer positions, setting them back to 0.
        gl.glVertexPointer(2, GL10.GL_SHORT, 0, vertexBuffer);
        gl.glTexCoordPointer(2, GL10.GL_FIXED, 0, texCoordBuffer);
        gl.glColorPointer(4, GL10.GL_UNSIGNED_BYTE, 0, colorBuffer);

        // Reset the scissor rectangle to the whole viewport
        scissorLeft = 0;
        scissorTop = 0;
        scissorRight = width;
        scissorBottom = height;
        // The full-viewport scissor is applied at the next draw.
        scissorChanged = true;

        resetBatch();

        // flush calls gl unconditionally, so setupViewport must run before the first flush.
        this.gl = gl;
    }

    // Tests a color to see if it has an alpha-value, and thus require blend to be enabled
    private final boolean isTranslucent(int col) {
        return (col >> 24 < 255);
    }

}
