/*
 * Holds the single entry field's rectangle, its armed flag and its focus, and records itself into
 * Graphics. AppTHQPrison's handlers set pressed and focus directly and call paint from every drawn
 * frame.
 */
package com.solsaria.pris;

import graphics.Graphics;

/**
 * The page's entry field: a press and release inside it toggles its focus.
 */
final class EntryField {

    static final int IDLE_COLOR = 0xC8C8C8;
    static final int PRESSED_COLOR = 0xF0A030;
    static final int FOCUSED_COLOR = 0xFFFFFF;
    static final int CARET_COLOR = 0x000000;

    private boolean focus;
    /**
     * Written directly by AppTHQPrison: true between a press or key-down on the field and the
     * release that clears it.
     */
    boolean pressed;
    int x;
    int y;
    int width;
    int height;

    final boolean hasFocus() {
        return focus;
    }

    final void setFocus(boolean focus) {
        this.focus = focus;
    }

    final void setRect(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    final boolean contains(int px, int py) {
        // The right and bottom edges are excluded. With x 72 and width 336, a px of 407 is inside
        // and 408 is outside.
        return px >= x && py >= y && px < x + width && py < y + height;
    }

    final void paint(Graphics g, boolean caretShown) {
        // The pressed colour takes priority, so a focused field shows PRESSED_COLOR while it is
        // held.
        g.setColor(pressed ? PRESSED_COLOR : focus ? FOCUSED_COLOR : IDLE_COLOR);
        g.addFillRect(x, y, width, height);
        if (focus && caretShown) {
            g.setColor(CARET_COLOR);
            // The caret is 4 wide, 8 in from the left, and inset 10 from the top and the bottom.
            // The portrait field's height of 76 gives a caret 56 tall.
            g.addFillRect(x + 8, y + 10, 4, height - 20);
        }
    }
}
