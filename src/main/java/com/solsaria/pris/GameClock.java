/*
 * Measures elapsed milliseconds, taken from wall time or, when a parent clock is given, from the
 * parent's elapsed count. State 0 means reset, 1 running and 2 paused. Starting again from a pause
 * adds the paused span to pausedTotal, so elapsed leaves that span out.
 */
package com.solsaria.pris;

import java.util.Random;

final class GameClock {

    static final long now() {
        return System.currentTimeMillis();
    }

    static final long currentTime() {
    	return now();
    }

    static final int randomInt() {
        return random.nextInt();
    }
    
    GameClock(GameClock parent) {
        this.parent = parent;
    }

    // a child clock runs on its parent's elapsed time
    private final long getTime() {
        return parent != null ? parent.getElapsed() : currentTime();
    }

    final int getElapsed() {
        return elapsed;
    }

    final void start() {
        long curTime = getTime();
        switch(state) {
            case 0:
                baseTime = curTime;
                break;

            case 2:
                // For example, with a base of 0, pausing at 1000 and restarting at 1500 adds 500,
                // so update at 1500 gives an elapsed of 1000.
                pausedTotal += curTime - startTime;
                break;
        }
        state = 1;
        update();
    }

    final void pause() {
        update();
        startTime = getTime();
        state = 2;
    }

    final void reset() {
        elapsed = 0;
        state = 0;
        startTime = baseTime = pausedTotal = 0L;
    }

    final void update() {
        if(state == 1)
            elapsed = (int)((getTime() - baseTime) - pausedTotal);
    }

    private GameClock parent;
    static Random random = new Random();
    private int state = 0;
    private int elapsed;
    private long baseTime;
    private long startTime;
    private long pausedTotal;
    
}
