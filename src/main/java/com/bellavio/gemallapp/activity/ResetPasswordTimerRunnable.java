/*
 * Drives ReSetPassword's countdown. Each run re-posts itself on the activity's handler one second
 * later, then calls tickCountdown.
 */
package com.bellavio.gemallapp.activity;

class ResetPasswordTimerRunnable implements Runnable {
    final ReSetPassword resetPassword;

    ResetPasswordTimerRunnable(ReSetPassword reSetPassword) {
        this.resetPassword = reSetPassword;
    }

    @Override
    public void run() {
        resetPassword.handler.postDelayed(this, 1000);
        resetPassword.tickCountdown();
    }
}
