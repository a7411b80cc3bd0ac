/*
 * Checks that the third argument of TextMeasurer.getInstance picks a size: 16 gives a taller line
 * and wider text than the default, 8 gives a smaller but still positive size, and 0 returns the
 * very instance that the no-argument call gave.
 */
package graphics;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextMeasurerTest {

    @Test
    public void sizeFlagsGiveTheLargeDefaultAndSmallSizesInThatOrder() {
        TextMeasurer large = TextMeasurer.getInstance(0, 0, 16);
        TextMeasurer normal = TextMeasurer.getInstance();
        TextMeasurer small = TextMeasurer.getInstance(0, 0, 8);

        assertTrue(large.getLineHeight() > normal.getLineHeight());
        assertTrue(normal.getLineHeight() > small.getLineHeight());
        assertTrue(small.getLineHeight() > 0);
        assertTrue(large.measureText("Pris", 0, 4) > normal.measureText("Pris", 0, 4));
        assertTrue(normal.measureText("Pris", 0, 4) > small.measureText("Pris", 0, 4));
        assertSame(normal, TextMeasurer.getInstance(0, 0, 0));
    }
}
