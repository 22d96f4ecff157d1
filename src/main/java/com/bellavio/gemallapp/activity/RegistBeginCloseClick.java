/*
 * Click listener that closes the Regist_begin screen by calling finish() on it, whichever view was
 * clicked.
 */
package com.bellavio.gemallapp.activity;

import android.view.View;

class RegistBeginCloseClick implements View.OnClickListener {
    final Regist_begin registBeginActivity;

    RegistBeginCloseClick(Regist_begin regist_begin) {
        this.registBeginActivity = regist_begin;
    }

    @Override
    public void onClick(View v) {
        registBeginActivity.finish();
    }
}
