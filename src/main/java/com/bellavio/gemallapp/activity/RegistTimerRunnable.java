/*
 * Ticks Regist's countdown every second, re-posting itself on regist.handler before each
 * tickCountdown call.
 */
package com.bellavio.gemallapp.activity;

class RegistTimerRunnable implements Runnable {
    final Regist regist;

    RegistTimerRunnable(Regist regist) {
        this.regist = regist;
    }

    @Override
    public void run() {
        this.regist.handler.postDelayed(this, 1000);
        this.regist.tickCountdown();
    }
}
