/*
 * Decodes images with BitmapFactory, swaps red and blue in each pixel, rounds the size up to
 * powers of two and computes shift values, then queues itself with PrimitiveBatch for loading.
 * PrimitiveBatch later hands in an IntBuffer through setBuffer whose first element is the texture
 * id, and releasePixels drops the pixel array. On finalization the buffer is queued for deletion.
 */
package graphics;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.nio.IntBuffer;

public class Texture {
    private final int height;
    private final int width;
    private int[] pixels;

    /**
     * Sizes rounded up to a power of two; a width of 100 gives 128.
     */
    final int textureWidth;
    final int textureHeight;

    /**
     * A width of 100 needs 7 bits, since 128 is the first power reached, so shiftX is 9; a width
     * of 1 still counts one bit and gives 15.
     */
    final int shiftX;
    final int shiftY;

    private IntBuffer textureBuffer;

    private Texture(int[] data, int width, int height) {
        this.width = width;
        this.height = height;

        // Swap the red and blue channels, keeping alpha and green.
        int[] intPixels = new int[width * height];
        int index = width * height;
        // Post-decrement makes the body see indices from width*height-1 down to 0.
        while (index-- > 0) {
            int pixel = data[index];
            // Masking after the shift drops sign extension; 0xFF112233 becomes 0xFF332211.
            intPixels[index] = (pixel & 0x000000FF) << 16 |
                    (pixel & 0xFF00FF00) | (pixel >> 16) & 0x000000FF;
        }

        this.pixels = intPixels;

        // Round the dimensions up to powers of two.
        this.textureWidth = nextPowerOfTwo(width);
        this.textureHeight = nextPowerOfTwo(height);

        // Store 16 minus the bit count needed for each dimension.
        int bitCount = 1;
        while ((1 << bitCount) < width) {
            bitCount++;
        }
        this.shiftX = 16 - bitCount;

        bitCount = 1;
        while ((1 << bitCount) < height) {
            bitCount++;
        }
        this.shiftY = 16 - bitCount;

        // Queue a texture load.
        PrimitiveBatch.queueTextureLoad(this);
    }

    private int nextPowerOfTwo(int n) {
        int value = 1;
        // Any n of 1 or less returns 1, and a power of two such as 64 returns itself.
        while (n > value) {
            value <<= 1;
        }
        return value;
    }

    public static Texture fromResource(String path) {
        InputStream in = null;
        try {
            in = Texture.class.getResourceAsStream(path);
            Bitmap bitmap = BitmapFactory.decodeStream(in);

            int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0,
                    bitmap.getWidth(), bitmap.getHeight());

            return new Texture(pixels, bitmap.getWidth(), bitmap.getHeight());
        } finally {
            // Runs whether decoding succeeds or throws, and errors from close are ignored.
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException ignored) { }
        }
    }

    public static Texture fromBytes(byte[] bytes, int offset, int size) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Asks the decoder not to dither, so decoded colors are kept as they are.
        options.inDither = false;
        Bitmap bitmap = BitmapFactory.decodeByteArray(
                bytes, offset, size, options);

        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0,
                bitmap.getWidth(), bitmap.getHeight());

        return new Texture(pixels, bitmap.getWidth(), bitmap.getHeight());
    }

    public final int getHeight() {
        return height;
    }

    final void setBuffer(IntBuffer textureBuffer) {
        this.textureBuffer = textureBuffer;
    }

    public final int getWidth() {
        return width;
    }

    final int getTextureId() {
        // Needs setBuffer to have been called first; until then textureBuffer is null.
        return textureBuffer.get(0);
    }

    final int[] getPixels() {
        return pixels;
    }

    final void releasePixels() {
        pixels = null;
    }

    @Override
    protected void finalize() {
        // Deletion is only queued, since the garbage collector calls this method.
        PrimitiveBatch.queueTextureDelete(textureBuffer);
    }
}
