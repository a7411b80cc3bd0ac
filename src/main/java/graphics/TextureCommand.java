/*
 * Mutable, package-private record, so only code in graphics builds or reads queued texture work.
 */
package graphics;

import java.nio.IntBuffer;

/**
 * A queued texture upload (type 0, texture) or deletion (type 1, textureIds), run at the next flush.
 */
final class TextureCommand {
    int type;
    Texture texture;
    IntBuffer textureIds;
}
