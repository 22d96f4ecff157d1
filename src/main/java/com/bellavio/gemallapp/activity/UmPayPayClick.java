/*
 * Dismisses the pay helper's message dialog, then requests payment with the screen's stored
 * tradeNo.
 */
package com.bellavio.gemallapp.activity;

import android.view.View;

class UmPayPayClick implements View.OnClickListener {
    final UmPay umPayActivity;

    UmPayPayClick(UmPay umPay) {
        this.umPayActivity = umPay;
    }

    @Override
    public void onClick(View v) {
        umPayActivity.payHelper.dismissMessageDialog();
        umPayActivity.requestPay(umPayActivity.tradeNo);
    }
}
