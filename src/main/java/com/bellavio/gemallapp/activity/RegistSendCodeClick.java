/*
 * Forwards clicks on the send-code button to Regist.requestCheckCode, keeping the request logic in
 * the activity.
 */
package com.bellavio.gemallapp.activity;

import android.view.View;

/**
 * @category 发送验证码按钮单击事件
 */
class RegistSendCodeClick implements View.OnClickListener {

    final Regist registActivity;

    RegistSendCodeClick(Regist regist) {
        this.registActivity = regist;
    }

    @Override
    public void onClick(View v) {
        registActivity.requestCheckCode();
    }
}
