/*
 * Closes the ReSetPassword screen on click, without sending a request or setting an activity
 * result.
 */
package com.bellavio.gemallapp.activity;

import android.view.View;

class ResetPasswordFinishClickListener implements View.OnClickListener {
    final ReSetPassword resetPassword;

    ResetPasswordFinishClickListener(ReSetPassword reSetPassword) {
        this.resetPassword = reSetPassword;
    }

    @Override
    public void onClick(View v) {
        resetPassword.finish();
    }
}
