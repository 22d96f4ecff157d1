/*
 * On a successful reply, parses the whole data payload as a UserInfo and passes it to
 * ReSetPassword.saveUser. Unlike most listeners here, it reads the data without a key and does not
 * call the superclass first.
 */
package com.bellavio.gemallapp.activity;

import android.content.Context;

import com.g.seed.web.result.JsonResult;
import com.bellavio.gemallapp.bean.UserInfo;
import com.bellavio.gemallapp.web.resultlistener.MyResultListener;

class ResetPasswordUserInfoResultListener extends MyResultListener {
    final ReSetPassword resetPassword;

    ResetPasswordUserInfoResultListener(ReSetPassword reSetPassword, Context context, String msg, boolean showDialog) {
        super(context, msg, showDialog);
        this.resetPassword = reSetPassword;
    }

    @Override
    public void normalResult(JsonResult json) {
        UserInfo userInfo = json.getData(UserInfo.class);
        resetPassword.saveUser(userInfo);
    }
}
