/*
 * When the code request succeeds, starts the resend countdown on the Regist screen and shows the
 * number the code was sent to.
 */
package com.bellavio.gemallapp.activity;

import android.content.Context;

import com.g.seed.web.result.JsonResult;
import com.bellavio.gemallapp.web.resultlistener.MyResultListener;

/**
 * @category 发送验证码结果回调实现类
 */
class RegistSendCodeResult extends MyResultListener {

    final Regist registActivity;

    RegistSendCodeResult(Regist regist, Context context, String message,
                         boolean cancelable) {
        super(context, message, cancelable);
        this.registActivity = regist;
    }

    @Override
    public void normalResult(JsonResult result) {
        registActivity.startCountdown();
        // The text reads "code sent to" followed by the activity's phoneNumber.
        registActivity.phoneText.setText("验证码已发送至" + registActivity.phoneNumber);
    }

}
