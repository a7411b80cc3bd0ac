/*
 * Drives handlePointer directly, with no Android involved, on the 480x854 portrait layout, to pin
 * down the press, drag and release rules. Every setUp calls initialize, which builds a new field,
 * so each run starts unfocused.
 */
package com.solsaria.pris;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

public class AppTHQPrisonTest {

    private static final int PRESS = 1;
    private static final int DRAG = 2;
    private static final int RELEASE = 4;

    private EntryField field;

    @Before
    public void setUp() {
        // setup must come first because initialize's setupLayout reads the field rectangle, 72,164
        // to 408,240 here; so (100,200) is inside and (10,10) is outside.
        ScreenLayout.setup(480, 854);
        AppTHQPrison.initialize();
        field = AppTHQPrison.getFocusOwner();
    }

    @Test
    public void onlyAPressInsideThatStaysInsideTogglesTheFocus() {
        // The press outside leaves the field unarmed, so the release inside does not toggle it.
        AppTHQPrison.handlePointer(10, 10, PRESS);
        AppTHQPrison.handlePointer(100, 200, RELEASE);
        assertFalse(field.hasFocus());

        AppTHQPrison.handlePointer(100, 200, PRESS);
        assertTrue(field.pressed);
        // Dragging out disarms the field and dragging back in does not re-arm it, so this release
        // does not toggle.
        AppTHQPrison.handlePointer(10, 10, DRAG);
        assertFalse(field.pressed);
        AppTHQPrison.handlePointer(100, 200, DRAG);
        AppTHQPrison.handlePointer(100, 200, RELEASE);
        assertFalse(field.hasFocus());

        // A drag that stays inside keeps the field armed, and the release position is ignored, so
        // releasing at (10,10) still turns focus on.
        AppTHQPrison.handlePointer(100, 200, PRESS);
        AppTHQPrison.handlePointer(120, 210, DRAG);
        AppTHQPrison.handlePointer(10, 10, RELEASE);
        assertTrue(field.hasFocus());
        assertFalse(field.pressed);
    }
}
