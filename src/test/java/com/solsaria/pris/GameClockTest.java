/*
 * Pins GameClock's timing rules with real sleeps: paused stretches are left out of elapsed time,
 * reset brings it back to zero, and a child clock advances only while its parent runs. Every
 * reading follows an update. Upper bounds come from wall time, because sleeps can run long.
 */
package com.solsaria.pris;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class GameClockTest {

    @Test
    public void pausedTimeIsLeftOut() throws Exception {
        GameClock clock = new GameClock(null);
        long begin = System.currentTimeMillis();
        clock.start();
        Thread.sleep(100);
        clock.pause();
        // Read right after pausing, at about 100 ms.
        int atPause = clock.getElapsed();
        Thread.sleep(200);
        clock.update();
        // 200 ms spent paused, even with an update, leaves elapsed unchanged.
        assertEquals(atPause, clock.getElapsed());
        clock.start();
        Thread.sleep(100);
        clock.update();
        long wall = System.currentTimeMillis() - begin;
        // At least the two 100 ms running stretches, and at most wall time minus the 200 ms pause;
        // a wall time of 410 allows no more than 210.
        assertTrue(clock.getElapsed() >= 200);
        assertTrue(clock.getElapsed() <= wall - 200);
    }

    @Test
    public void resetStartsTheCountAnew() throws Exception {
        GameClock clock = new GameClock(null);
        clock.start();
        Thread.sleep(200);
        clock.pause();
        clock.reset();
        // Resetting while paused gives exactly 0.
        assertEquals(0, clock.getElapsed());
        long begin = System.currentTimeMillis();
        clock.start();
        Thread.sleep(50);
        clock.update();
        assertTrue(clock.getElapsed() >= 50);
        // Counting starts again at start, so elapsed cannot exceed the time since begin.
        assertTrue(clock.getElapsed() <= System.currentTimeMillis() - begin);
    }

    @Test
    public void aChildClockRunsOnItsParentsTime() throws Exception {
        GameClock parent = new GameClock(null);
        parent.start();
        Thread.sleep(100);
        parent.update();
        // The child is made after the parent has already run 100 ms, so it counts only from its
        // own start.
        GameClock child = new GameClock(parent);
        child.start();
        Thread.sleep(100);
        parent.update();
        child.update();
        assertTrue(child.getElapsed() >= 100);
        // The parent's first 100 ms came before the child started, so the child trails the parent
        // by at least that much.
        assertTrue(child.getElapsed() <= parent.getElapsed() - 100);
        parent.pause();
        Thread.sleep(100);
        // One update after the parent's pause settles the child's value, and from then on it stays
        // fixed.
        child.update();
        int atPause = child.getElapsed();
        Thread.sleep(100);
        child.update();
        assertEquals(atPause, child.getElapsed());
    }
}
