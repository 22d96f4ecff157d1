/*
 * Once a verification code is sent, shows in hintText the number it went to, then starts
 * ReSetPassword's countdown.
 */
package com.bellavio.gemallapp.activity;

import android.content.Context;

import com.g.seed.web.result.JsonResult;
import com.bellavio.gemallapp.cache.UserCache;
import com.bellavio.gemallapp.web.resultlistener.MyResultListener;

class ResetPasswordSendCodeResultListener extends MyResultListener {
    final ReSetPassword resetPassword;

    ResetPasswordSendCodeResultListener(ReSetPassword reSetPassword, Context context, String msg, boolean showDialog) {
        super(context, msg, showDialog);
        this.resetPassword = reSetPassword;
    }

    @Override
    public void normalResult(JsonResult json) {
        // activityCode 3 shows the activity's phoneNumber field. Every other code falls back to
        // the mobile cached in UserCache, with an empty default.
        if (resetPassword.activityCode == 3) {
            resetPassword.hintText.setText("验证码已发送至：" + resetPassword.phoneNumber);
        } else {
            resetPassword.hintText.setText("验证码已发送至：" + UserCache.getInstance(getContext()).getMobile(""));
        }
        resetPassword.startCountdown();
    }
}
