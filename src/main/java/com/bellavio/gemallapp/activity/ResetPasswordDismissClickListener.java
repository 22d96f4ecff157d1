/*
 * Closes ReSetPassword's cartPopup on click, which also fires any OnDismissListener attached to
 * that popup.
 */
package com.bellavio.gemallapp.activity;

import android.view.View;

class ResetPasswordDismissClickListener implements View.OnClickListener {
    final ReSetPassword resetPassword;

    ResetPasswordDismissClickListener(ReSetPassword reSetPassword) {
        this.resetPassword = reSetPassword;
    }

    @Override
    public void onClick(View v) {
        resetPassword.cartPopup.dismiss();
    }
}
