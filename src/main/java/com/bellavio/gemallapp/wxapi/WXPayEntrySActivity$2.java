/*
 * Password dialog listener that passes the entered password straight to poin_pay on the
 * WXPayEntrySActivity it holds.
 */
package com.bellavio.gemallapp.wxapi;

import com.bellavio.gemallapp.util.PasswordInputDialog;

class WXPayEntrySActivity$2 implements PasswordInputDialog.PasswordInputListener {
    final WXPayEntrySActivity activity;

    WXPayEntrySActivity$2(WXPayEntrySActivity activity) {
        this.activity = activity;
    }

    @Override
    public void inputpassword(String password) {
        this.activity.poin_pay(password);
    }
}
