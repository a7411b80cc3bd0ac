/*
 * Paints a width-by-height image in one ARGB colour, encodes it as PNG in memory and passes all of
 * those bytes to Texture.fromBytes, giving tests a texture of known size and colour without files;
 * BufferedImage needs a positive width and height.
 */
package graphics;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;

import javax.imageio.ImageIO;

/** Builds textures from PNGs made on the spot. */
final class Textures {

    private Textures() {
    }

    static Texture solid(int width, int height, int argb) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        int[] pixels = new int[width * height];
        Arrays.fill(pixels, argb);
        image.setRGB(0, 0, width, height, pixels, 0, width);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return Texture.fromBytes(png.toByteArray(), 0, png.size());
    }
}
