/*
 * Contract for recording drawing: a current ARGB colour, and triangles that carry their own 32-bit
 * colour.
 */
package com.game.render.api;

/**
 * A surface that records coloured drawing.
 */
public interface DrawSurface {
    void setColorArgb(int argb);

    void addTriangle(int x0, int y0, int x1, int y1, int x2, int y2, int color32);
}
