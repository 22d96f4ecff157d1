/*
 * Resets ReSetPassword's window alpha to 1.0 (fully opaque) whenever the popup it is attached to
 * closes, so any dimming set while the popup was open is undone.
 */
package com.bellavio.gemallapp.activity;

import android.view.WindowManager;
import android.widget.PopupWindow;

class ResetPasswordDismissListener implements PopupWindow.OnDismissListener {
    final ReSetPassword resetPassword;

    ResetPasswordDismissListener(ReSetPassword reSetPassword) {
        this.resetPassword = reSetPassword;
    }

    @Override
    public void onDismiss() {
        WindowManager.LayoutParams params = resetPassword.getWindow().getAttributes();
        params.alpha = 1.0f;
        resetPassword.getWindow().setAttributes(params);
    }
}
