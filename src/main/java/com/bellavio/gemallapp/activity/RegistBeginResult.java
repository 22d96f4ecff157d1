/*
 * Reacts to a successful verification-code request by opening the next screen and passing the
 * phone number along. The activity's codeType picks that screen. With codeType 1 it opens Regist.
 * With codeType 2 it opens ReSetPassword with an activitycode extra of 3. Any other value opens
 * nothing.
 */
package com.bellavio.gemallapp.activity;

import android.content.Context;
import android.content.Intent;

import com.g.seed.web.result.JsonResult;
import com.bellavio.gemallapp.web.resultlistener.MyResultListener;

/**
 * 手机验证码请求返回结果监听类
 */
class RegistBeginResult extends MyResultListener {

    final Regist_begin registBeginActivity;
    /**
     * The phone number captured when the request was made, forwarded as the number extra.
     */
    private final String phoneNumber;

    RegistBeginResult(Regist_begin regist_begin, Context context, String message,
                      boolean cancelable, String number) {
        super(context, message, cancelable);
        this.registBeginActivity = regist_begin;
        this.phoneNumber = number;
    }

    @Override
    public void normalResult(JsonResult result) {
        // codeType is read when the response arrives, not when the request was sent.
        if (registBeginActivity.codeType == 1) {
            Intent intent = new Intent(registBeginActivity, Regist.class);
            intent.putExtra("number", phoneNumber);
            registBeginActivity.startActivity(intent);
        } else if (registBeginActivity.codeType == 2) {
            // Both branches put the same number extra; only this one adds activitycode.
            Intent intent = new Intent(registBeginActivity, ReSetPassword.class);
            intent.putExtra("activitycode", 3);
            intent.putExtra("number", phoneNumber);
            registBeginActivity.startActivity(intent);
        }
        // Login.instance is a static reference to the login screen, which this closes after either
        // branch; it is null when no Login screen was opened.
        if (Login.instance != null) {
            Login.instance.finish();// 关闭登录界面
        }
    }

}
