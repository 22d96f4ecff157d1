/*
 * On success, stores the response's gai_number as the Regist screen's userName, closes the
 * progress dialog and then starts the automatic login.
 */
package com.bellavio.gemallapp.activity;

import android.content.Context;

import com.g.seed.web.result.JsonResult;
import com.bellavio.gemallapp.crypto.DialogHelper;
import com.bellavio.gemallapp.web.resultlistener.MyResultListener;

/**
 * @category 获取 gai_number 结果回调实现类，成功后自动登录
 */
class RegistGaiNumberResult extends MyResultListener {
    final Regist registActivity;

    RegistGaiNumberResult(Regist regist, Context context, String message,
                          boolean cancelable) {
        super(context, message, cancelable);
        this.registActivity = regist;
    }

    @Override
    public void normalResult(JsonResult result) {
        super.normalResult(result);
        // userName is assigned before autoLogin is called, so autoLogin sees the new value.
        registActivity.userName = result.getData("gai_number", String.class);
        // The dialog is closed through DialogHelper's static method before autoLogin starts.
        DialogHelper.dismissProgressDialog();
        registActivity.autoLogin();
    }

}
