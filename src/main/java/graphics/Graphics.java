package graphics;

import com.game.render.api.DrawSurface;

/**
 * Records draw calls as Primitive commands in screen coordinates instead of drawing immediately.
 * All instances share the same static command lists and counter.
 */
public class Graphics implements DrawSurface {
    /**
     * 4096 Primitive objects are preallocated per list and reused every frame. More than 4096
     * commands before swapBuffers throws ArrayIndexOutOfBoundsException.
     */
    private static Primitive[] frontCommands = new Primitive[4096];
    private static Primitive[] backCommands = new Primitive[4096];
    static int commandCount = 0;
    static int lastCommandCount = 0;

    static {
        for (int i = 0; i < frontCommands.length; i++) {
            frontCommands[i] = new Primitive();
            backCommands[i] = new Primitive();
        }
    }

    private int clipLeft;
    private int clipTop;
    private int clipRight;
    private int clipBottom;

    private int originX;
    private int originY;
    private int width;
    private int height;

    private TextMeasurer currentFont = TextMeasurer.getInstance();

    private int color = 0;

    /** 
    * Sets the drawing color from an ARGB value, keeping its alpha and
    * swapping red and blue into the internal order.
    * @param rgb color32 ARGB color
    **/
    @Override
    public final void setColorArgb(int rgb) {
        // The 0xFF00FF00 mask keeps alpha and green while red and blue trade places, e.g.
        // 0x80112233 becomes 0x80332211.
        this.color = (rgb >> 16 & 255) | 0xFF00FF00 & rgb | (rgb & 255) << 16;
    }

    /**
     * Resets the translation but leaves the clip rectangle unchanged.
     */
    public final void setSize(int w, int h) {
        this.width = w;
        this.height = h;
        this.originX = 0;
        this.originY = 0;
    }

    // Intersects the requested clip with the current clip.
    public final void intersectClip(int x, int y, int w, int h) {
        // Works in screen coordinates. The result is converted back to local coordinates because
        // setClip adds the origin again.
        int nx = this.originX + x;
        int ny = this.originY + y;
        int oclipLeft = this.clipLeft;
        int oclipTop = this.clipTop;
        int oclipW = this.clipRight - this.clipLeft;
        int oclipH = this.clipBottom - this.clipTop;
        // With a clip of 0..100 and origin 0, x=-10 w=50 keeps left 0 and gives w=40. x=80 w=50
        // gives left 80 and w=20.
        if (nx < oclipLeft) {
            if (nx + w > oclipLeft + oclipW) {
                w = oclipW;
            } else {
                w = nx + w - oclipLeft;
            }
        } else if (nx + w > oclipLeft + oclipW) {
            w = (oclipLeft + oclipW) - nx;
            oclipLeft = nx;
        } else {
            oclipLeft = nx;
        }
        if (ny < oclipTop) {
            if (ny + h > oclipTop + oclipH) {
                h = oclipH;
            } else {
                h = ny + h - oclipTop;
            }
        } else if (ny + h > oclipTop + oclipH) {
            h = (oclipTop + oclipH) - ny;
            oclipTop = ny;
        } else {
            oclipTop = ny;
        }
        nx = oclipLeft - this.originX;
        ny = oclipTop - this.originY;
        this.setClip(nx, ny, w, h);

    }

    public final void fillArc(int x, int y, int w, int h, int startAngle, int arcAngle) {
        if (startAngle == 0 && arcAngle == 360) {
            addFillOval(x, y, w, h);
        }
    }

    /** 
    * Add an oval outline to the render list.
    * @param x Left offset of the oval.
    * @param y Top offset of the oval.
    * @param w Width of the oval.
    * @param h Height of the oval.
    **/
    private final void addOvalOutline(int x, int y, int w, int h) {
        Primitive cmd = frontCommands[commandCount++];
        cmd.type = 2;
        cmd.x1 = x + this.originX;
        cmd.y1 = y + this.originY;
        cmd.x2 = x + w + this.originX;
        cmd.y2 = y + h + this.originY;
        cmd.color = this.color;
    }

    /** 
    * Swap the front buffer and back buffers. The last rendered buffer becomes set
    * to be rendered if necessary.
    **/
    public static final void swapBuffers() {
        // The list just filled becomes the back list, holding lastCommandCount valid entries.
        // Entries past that count still hold data from earlier frames.
        lastCommandCount = commandCount;
        commandCount = 0;
        Primitive[] pointer = frontCommands;
        frontCommands = backCommands;
        backCommands = pointer;
    }

    /** 
    * Add a filled oval to the render list.
    * @param x Left offset of the oval.
    * @param y Top offset of the oval.
    * @param w Width of the oval.
    * @param h Height of the oval.
    **/
    private final void addFillOval(int x, int y, int w, int h) {
        Primitive cmd = frontCommands[commandCount++];
        cmd.type = 6;
        cmd.x1 = x + this.originX;
        cmd.y1 = y + this.originY;
        cmd.x2 = x + w + this.originX;
        cmd.y2 = y + h + this.originY;
        cmd.color = this.color;
    }

    public final void drawChar(char character, int x, int y, int anchor) {
    }

    public final void drawString(String str, int x, int y, int anchor) {
    }

    public final void drawStringRegion(String str, int strOff, int strLen, int x, int y, int anchor) {
    }

    public final void drawChars(char[] characterData, int offset, int length, int x, int y, int anchor) {
    }

    /**
     * Get command count on the last render list.
     * @return The number of items in the last buffer.
     */
    public static final int getLastCommandCount() {
        return lastCommandCount;
    }

    /** 
    * Returns the last finished render list.
    **/
    public static final Primitive[] getCommandBuffer() {
        // Valid only up to getLastCommandCount(). Read it after swapBuffers and before the next
        // swap, since the arrays then trade places.
        return backCommands;
    }

    /**
     * Returns the x-origin of the current translation.
     * @return The x-origin of the current translation.
     */
    public final int getOriginX() {
        return this.originX;
    }

    public final int getColor() {
        int color32 = this.color;
        // Drops alpha and returns RGB, e.g. an internal 0xFF332211 gives 0x112233.
        return (color32 >> 16 & 255) | 0xFF00 & color32 
                | (color32 & 255) << 16;
    }
    
    /**
     * Sets the color for all rendering funcions as RGB.
     * @param rgb The color to set (as RGB in color32).
     */
    public final void setColor(int rgb) {
        // Forces alpha to opaque (0xFF000000) and swaps red and blue, e.g. 0x112233 becomes
        // 0xFF332211.
        this.color = 0xFF000000 | 0xFF00FF00 & rgb | rgb >> 16
                & 255 | (rgb & 255) << 16;
    }

    public final void translate(int x, int y) {
        // Offsets accumulate until setSize resets them.
        this.originX += x;
        this.originY += y;
    }
    
    public final void setClip(int x, int y, int w, int h) {
        // Clamps the clip to 0..width and 0..height as given to setSize. With origin 0 and width
        // 320, setClip(-20, 0, 100, 50) gives left 0 and width 80.
        int nx = this.originX + x;
        int ny = this.originY + y;
        this.clipLeft = nx;
        this.clipTop = ny;
        if (this.clipLeft < 0) {
            w += this.clipLeft;
            this.clipLeft = 0;
        }
        else if (this.clipLeft > this.width) {
            this.clipLeft = this.width;
            w = 0;
        }
        if (this.clipTop < 0) {
            h += this.clipTop;
            this.clipTop = 0;
        }
        else if (this.clipTop > this.height) {
            this.clipTop = this.height;
            h = 0;
        }
        if (this.clipLeft + w > this.width) {
            w = this.width - this.clipLeft;
        }
        if (this.clipTop + h > this.height) {
            h = this.height - this.clipTop;
        }
        this.clipRight = this.clipLeft + w;
        this.clipBottom = this.clipTop + h;
        // A clip change also takes a command slot, so it counts toward the 4096 limit.
        final Primitive cmd = frontCommands[commandCount++];
        cmd.type = 14;
        cmd.x1 = this.clipLeft;
        cmd.y1 = this.clipTop;
        cmd.x2 = this.clipRight;
        cmd.y2 = this.clipBottom;
    }
    
    public final void fillArc2(int x, int y, int w, int h, int startAngle, int arcAngle) {
        if (startAngle == 0 && arcAngle == 360) {
            addFillOval(x, y, w, h);
        }
    }

    public final int getClipX() {
        // The clip getters return local coordinates, undoing the current translation.
        return this.clipLeft - this.originX;
    }

    /**
     * Sets the current drawing font to newFont. 
     * @param newFont The new font to draw text in
     */
    public final void setFont(TextMeasurer newFont) {
        // null falls back to the default instance from TextMeasurer.getInstance().
        this.currentFont = (newFont == null)
                ? TextMeasurer.getInstance()
                : newFont;
    }
    
    public final void drawTexture(Texture texture, int x, int y, int anchor) {
        // Draws the whole texture with transform 0.
        this.drawTextureRegion(texture,
                0, 0, texture.getWidth(), texture.getHeight(),
                0, x, y, anchor);
    }
    
    /**
     * Adds a line to the render list.
     * @param x1 X of start the line.
     * @param y1 Y of start the line.
     * @param x2 X of ending the line.
     * @param y2 Y of ending the line.
     */
    public final void addLine(int x1, int y1, int x2, int y2) {
        final Primitive cmd = frontCommands[commandCount++];
        cmd.type = 9;
        cmd.x1 = x1 + this.originX;
        cmd.y1 = y1 + this.originY;
        cmd.x2 = x2 + this.originX;
        cmd.y2 = y2 + this.originY;
        cmd.color = this.color;
    }
    
    public final int getClipY() {
        return this.clipTop - this.originY;
    }

    /**
     * Adds a filled rectangle to the render list.
     * @param x Left offset of the rectangle.
     * @param y Top offset of the rectangle.
     * @param w Width of the rectangle.
     * @param h Height of the rectangle.
     */
    public final void addFillRect(int x, int y, int w, int h) {
        int ox = x + this.originX;
        int oy = y + this.originY;
        final Primitive cmd = frontCommands[commandCount++];
        cmd.type = 5;
        cmd.x1 = ox;
        cmd.y1 = oy;
        cmd.x2 = ox + w;
        cmd.y2 = oy + h;
        cmd.color = this.color;
    }
    
    public final void drawTextureRegion(Texture texture, int srcX, int srcY,
            int srcWidth, int srcHeight, int xform, int x, int y, int anchor) {
        final Primitive cmd = frontCommands[commandCount++];
        cmd.type = 10;
        cmd.texture = texture;
        cmd.srcX = srcX;
        cmd.srcY = srcY;
        cmd.width = srcWidth;
        cmd.height = srcHeight;
        cmd.x1 = x + this.originX;
        cmd.y1 = y + this.originY;
        cmd.transform = xform;
        cmd.anchor = anchor;
        // Texture commands always carry opaque white instead of the current color.
        cmd.color = 0xFFFFFFFF;
    }

    public final int getClipWidth() {
        return this.clipRight - this.clipLeft;
    }

    /**
     * Adds a rectangle outline to the render list.
     * @param x Left offset of the rectangle.
     * @param y Top offset of the rectangle.
     * @param w Width of the rectangle.
     * @param h Height of the rectangle.
     */
    public final void addRectOutline(int x, int y, int w, int h) {
        int ox = x + this.originX;
        int oy = y + this.originY;
        final Primitive cmd = frontCommands[commandCount++];
        cmd.type = 1;
        cmd.x1 = ox;
        cmd.y1 = oy;
        cmd.x2 = ox + w;
        cmd.y2 = oy + h;
        cmd.color = this.color;
    }
    
    public final int getClipHeight() {
        return this.clipBottom - this.clipTop;
    }

    /**
     * Adds a triangle to the render list.
     * @param x0 The x coord of vertex 0.
     * @param y0 The y coord of vertex 0.
     * @param x1 The x coord of vertex 1.
     * @param y1 The y coord of vertex 1.
     * @param x2 The x coord of vertex 2.
     * @param y2 The y coord of vertex 2.
     * @param color32 The color to use.
     */
    @Override
    public final void addTriangle(int x0, int y0, int x1, int y1, int x2, int y2, 
            int color32) {
        final Primitive cmd = frontCommands[commandCount++];
        cmd.type = 7;
        cmd.x1 = x0 + this.originX;
        cmd.y1 = y0 + this.originY;
        cmd.x2 = x1 + this.originX;
        cmd.y2 = y1 + this.originY;
        cmd.x3 = x2 + this.originX;
        cmd.y3 = y2 + this.originY;
        // color32 is stored as given, without the red/blue swap that setColor applies, so it must
        // already be in the internal order.
        cmd.color = color32;
    }
}
