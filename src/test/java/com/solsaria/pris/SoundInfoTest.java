/*
 * Builds a SoundInfo for formats 0 to 5 with every other argument fixed. It checks that formats 1
 * to 4 give .mid, .wav, .mp3 and .ogg, while 0 and 5 give null.
 */
package com.solsaria.pris;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class SoundInfoTest {

    @Test
    public void eachFormatHasItsExtensionAndOtherValuesNone() {
        String[] extensions = new String[6];
        for (int format = 0; format < extensions.length; format++) {
            extensions[format] = new SoundInfo(0, 0, format, 0, false, false, 100, 0).getExtension();
        }
        assertArrayEquals(new String[] {null, ".mid", ".wav", ".mp3", ".ogg", null}, extensions);
    }
}
