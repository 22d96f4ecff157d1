/*
 * Click listener that closes the ZXActivity screen by calling finish() on it.
 */
package com.bellavio.gemallapp.activity;

import android.view.View;

class ZXActivityCloseClick implements View.OnClickListener {

    final ZXActivity zxActivity;

    ZXActivityCloseClick(ZXActivity zxActivity) {
        this.zxActivity = zxActivity;
    }

    @Override
    public void onClick(View v) {
        zxActivity.finish();
    }
}
