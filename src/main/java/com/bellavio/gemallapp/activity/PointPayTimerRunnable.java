/*
 * Ticks PointPay's countdown once a second, re-posting itself on the activity's handler before
 * each tick.
 */
package com.bellavio.gemallapp.activity;

class PointPayTimerRunnable implements Runnable {
    final PointPay pointPay;

    PointPayTimerRunnable(PointPay pointPay) {
        this.pointPay = pointPay;
    }

    @Override
    public void run() {
        pointPay.handler.postDelayed(this, 1000);
        pointPay.tickCountdown();
    }
}
