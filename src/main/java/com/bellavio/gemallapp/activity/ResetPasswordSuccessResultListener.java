/*
 * On a successful password change, runs the superclass handling, shows a fixed Chinese message
 * saying the password was changed, and then finishes ReSetPassword. The message is raised before
 * the screen closes.
 */
package com.bellavio.gemallapp.activity;

import android.content.Context;

import com.g.seed.util.MessageBox;
import com.g.seed.web.result.JsonResult;
import com.bellavio.gemallapp.web.resultlistener.MyResultListener;

class ResetPasswordSuccessResultListener extends MyResultListener {
    final ReSetPassword resetPassword;

    ResetPasswordSuccessResultListener(ReSetPassword reSetPassword, Context context, String msg, boolean showDialog) {
        super(context, msg, showDialog);
        this.resetPassword = reSetPassword;
    }

    @Override
    public void normalResult(JsonResult json) {
        super.normalResult(json);
        MessageBox.show(getContext(), "修改密码成功");
        resetPassword.finish();
    }
}
