/*
 * Click listener that only dismisses the pay helper's message dialog on the UmPay screen.
 */
package com.bellavio.gemallapp.activity;

import android.view.View;

class UmPayClick implements View.OnClickListener {
    final UmPay umPayActivity;

    UmPayClick(UmPay umPay) {
        this.umPayActivity = umPay;
    }

    @Override
    public void onClick(View v) {
        umPayActivity.payHelper.dismissMessageDialog();
    }

}
