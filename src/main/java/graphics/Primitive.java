/*
 * The meaning of each field depends on type: rectangles keep their corners in x1 to y2, triangles
 * add x3 and y3, and texture regions use srcX through anchor.
 */
package graphics;

/**
 * One recorded draw command. Graphics fills it; PrimitiveBatch reads it by type.
 */
public final class Primitive {
    int type;
    int x1;
    int y1;
    int x2;
    int y2;
    int x3;
    int y3;
    int color;
    int color2;
    int color3;
    Texture texture;
    int srcX;
    int srcY;
    int width;
    int height;
    int transform;
    int anchor;
    int arcWidth;
    int arcHeight;
}
