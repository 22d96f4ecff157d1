/*
 * Forwards a click straight to ReSetPassword.submitPassword, passing no arguments and doing no
 * checks of its own.
 */
package com.bellavio.gemallapp.activity;

import android.view.View;

class ResetPasswordSubmitClickListener implements View.OnClickListener {
    final ReSetPassword resetPassword;

    ResetPasswordSubmitClickListener(ReSetPassword reSetPassword) {
        this.resetPassword = reSetPassword;
    }

    @Override
    public void onClick(View v) {
        resetPassword.submitPassword();
    }
}
