/*
 * Measures text with Android Paint objects built from style and size flags, keeping one instance
 * per slot of a 128-entry static cache. The bounds rectangle and one-char buffer are reused and
 * overwritten by every measuring call.
 */
package graphics;

import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

public final class TextMeasurer {
    private static TextMeasurer[] cache = new TextMeasurer[128];

    private Paint paint;
    private Rect bounds = new Rect();
    private char[] charBuffer = new char[1];
    private int flags;
    private int style;
    private int sizeFlags;
    private Paint.FontMetricsInt fontMetrics;

    private TextMeasurer(int flags, int style, int sizeFlags) {
        this.flags = flags;
        this.style = style;
        this.sizeFlags = sizeFlags;
        
        // Bit 32 of flags picks the monospace family; any other value picks sans-serif.
        boolean monospaced = (this.flags & 32) != 0;
        Typeface systemFont = monospaced ? Typeface.MONOSPACE : Typeface.SANS_SERIF;

        // Bit 16 of sizeFlags gives 20, otherwise bit 8 gives 12, otherwise 16; sizeFlags 24 has
        // both bits and yields 20 because the large bit is checked first.
        int textSize = 16;
        boolean large = (this.sizeFlags & 16) != 0;
        if (large) {
            textSize = 20;
        } else {
            boolean small = (this.sizeFlags & 8) != 0;
            if (small) {
                textSize = 12;
            }
        }

        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.SUBPIXEL_TEXT_FLAG);

        this.paint.setTextSize(textSize);
        
        this.paint.setTypeface(Typeface.create(systemFont, style));

        // Metrics are read once, after size and typeface are set, and getAscent reads from this
        // snapshot.
        this.fontMetrics = this.paint.getFontMetricsInt();
    }

    public static TextMeasurer getInstance() {
        return getInstance(0, 0, 0);
    }

    public static TextMeasurer getInstance(int flags, int style, int size) {
        // Example: flags 32, style 1, size 16 give 49 % 128, which is slot 49.
        int cacheIndex = (flags | style | size) % cache.length;
        TextMeasurer tm = cache[cacheIndex];
        if (tm == null) {
            tm = new TextMeasurer(flags, style, size);
            cache[cacheIndex] = tm;
        }
        return tm;
    }

    public int measureChar(char c) {
        this.charBuffer[0] = c;
        this.paint.getTextBounds(this.charBuffer, 0, 1, this.bounds);
        // Width is the right edge of the glyph's tight bounds, not its advance.
        return this.bounds.right;
    }

    public int measureText(String str, int start, int len) {
        // The String overload takes an end index, so start plus len is clamped to the string
        // length.
        int end = start + len;
        if (end > str.length()) {
            end = str.length();
        }
        this.paint.getTextBounds(str, start, end, this.bounds);
        return this.bounds.right;
    }

    public int measureChars(char[] str, int start, int len) {
        // The char array overload takes a count, so len is passed unchanged.
        this.paint.getTextBounds(str, start, len, this.bounds);
        return this.bounds.right;
    }

    public int getLineHeight() {
        return (int)this.paint.getFontSpacing();
    }

    public int getAscent() {
        // The top value lies above the baseline and is negative, so negating it gives a positive
        // height.
        return - this.fontMetrics.top;
    }
}
