/*
 * On each timer run, advances the app class, reads the clock, then sleeps 8 ms.
 */
package com.solsaria.pris;

import java.util.TimerTask;

final class FrameTask
    extends TimerTask {

    @Override
    public final void run() {
        AppTHQPrison.tick();
        AppTHQPrison.clock.now();

        try { Thread.sleep(8); }
        	catch (InterruptedException e) {}
    }
}
