/*
 * Click listener that closes the Regist screen by calling finish() on it.
 */
package com.bellavio.gemallapp.activity;

import android.view.View;

/**
 * @category 关闭按钮单击事件处理
 */
class RegistCloseClick implements View.OnClickListener {
    final Regist registActivity;

    RegistCloseClick(Regist regist) {
        this.registActivity = regist;
    }

    @Override
    public void onClick(View v) {
        registActivity.finish();
    }
}
