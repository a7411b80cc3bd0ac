/*
 * Checks ScreenLayout.setup: it picks landscape only when width exceeds height, and it maps to a
 * logical 854x480 or 480x854 screen while ScreenSize keeps the real pixels. It also checks that
 * every static long rectangle equals its four separate int parts, in both orientations.
 */
package com.solsaria.pris;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;

public class ScreenLayoutTest {

    @Test
    public void theBranchFollowsTheOrientationAndTheRealSizeGoesToScreenSize() {
        ScreenLayout.setup(1280, 720);
        assertTrue(ScreenLayout.landscape);
        // A 1280x720 screen maps to a logical width of 854.
        assertEquals(854, ScreenLayout.screenW);
        assertEquals(1280, ScreenSize.screenWidth);
        assertEquals(720, ScreenSize.screenHeight);

        ScreenLayout.setup(720, 1280);
        assertFalse(ScreenLayout.landscape);
        assertEquals(480, ScreenLayout.screenW);
        assertEquals(854, ScreenLayout.screenH);
        assertEquals(1280, ScreenSize.screenHeight);
    }

    @Test
    public void aSquareScreenTakesThePortraitLayout() {
        ScreenLayout.setup(854, 480);
        // Running landscape first shows that the square size clears the flag rather than
        // inheriting it. The field then takes the portrait position 72,164.
        ScreenLayout.setup(600, 600);
        assertFalse(ScreenLayout.landscape);
        assertEquals(72, ScreenLayout.formFieldX);
        assertEquals(164, ScreenLayout.formFieldY);
    }

    @Test
    public void everyPackedValueEqualsItsParts() throws Exception {
        for (int[] size : new int[][] {{480, 854}, {854, 480}}) {
            ScreenLayout.setup(size[0], size[1]);
            int rects = 0;
            for (Field packed : ScreenLayout.class.getDeclaredFields()) {
                if (packed.getType() != long.class || !Modifier.isStatic(packed.getModifiers())) {
                    continue;
                }
                // X is packed in the top 16 bits, then Y, W and H; a rectangle at 72,164 sized 336
                // by 76 is 72<<48 | 164<<32 | 336<<16 | 76.
                long value = packed.getLong(null);
                String name = packed.getName();
                // The unsigned shift and the 0xFFFF masks read each part as 0 to 65535, so only
                // parts in that range can match.
                assertEquals(name, part(name + "X"), (int) (value >>> 48));
                assertEquals(name, part(name + "Y"), (int) (value >>> 32) & 0xFFFF);
                assertEquals(name, part(name + "W"), (int) (value >>> 16) & 0xFFFF);
                assertEquals(name, part(name + "H"), (int) value & 0xFFFF);
                rects++;
            }
            // Each orientation has 108 packed rectangles; adding or removing one changes this
            // count.
            assertEquals(108, rects);
        }
    }

    private static int part(String name) throws Exception {
        return ScreenLayout.class.getDeclaredField(name).getInt(null);
    }
}
