/*
 * After a successful reply, marks the app logged out, clears the cached user and posts message
 * 1000 so ReSetPassword completes the reset. It finishes Regist_begin.current if that screen
 * exists. It differs from ResetPasswordLogoutResultListener only in closing Regist_begin instead
 * of AccountSafe.instance.
 */
package com.bellavio.gemallapp.activity;

import android.content.Context;

import com.g.seed.web.result.JsonResult;
import com.bellavio.gemallapp.cache.UserCache;
import com.bellavio.gemallapp.config.BellavioApplication;
import com.bellavio.gemallapp.web.resultlistener.MyResultListener;

class ResetPasswordLogoutRegistResultListener extends MyResultListener {
    final ReSetPassword resetPassword;

    ResetPasswordLogoutRegistResultListener(ReSetPassword reSetPassword, Context context, String msg, boolean showDialog) {
        super(context, msg, showDialog);
        this.resetPassword = reSetPassword;
    }

    @Override
    public void normalResult(JsonResult json) {
        super.normalResult(json);
        BellavioApplication.getInstance().setLoggedIn(false);
        UserCache.getInstance(getContext()).clear();
        resetPassword.resetHandler.sendEmptyMessageDelayed(1000, 0);
        if (Regist_begin.current != null) {
            Regist_begin.current.finish();
        }
    }
}
