/*
 * Click listener that closes the SelectAddress screen by calling finish() on it.
 */
package com.bellavio.gemallapp.activity;

import android.view.View;

/**
 * 关闭按钮单击事件处理
 */
class SelectAddressCloseClick implements View.OnClickListener {

    final SelectAddress selectAddressActivity;

    SelectAddressCloseClick(SelectAddress selectAddress) {
        this.selectAddressActivity = selectAddress;
    }

    @Override
    public void onClick(View v) {
        selectAddressActivity.finish();
    }

}
