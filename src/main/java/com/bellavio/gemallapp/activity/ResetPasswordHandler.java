/*
 * Runs ReSetPassword.onResetComplete when message 1000 arrives, as the reset and logout result
 * listeners queue it. Any other message goes only to the base Handler.
 */
package com.bellavio.gemallapp.activity;

import android.os.Handler;
import android.os.Message;

class ResetPasswordHandler extends Handler {
    final ReSetPassword resetPassword;

    ResetPasswordHandler(ReSetPassword reSetPassword) {
        this.resetPassword = reSetPassword;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1000:
                resetPassword.onResetComplete();
                break;
        }
        super.handleMessage(msg);
    }
}
