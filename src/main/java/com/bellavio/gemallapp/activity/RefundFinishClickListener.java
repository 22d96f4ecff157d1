/*
 * Closes the Refund screen on click, without submitting anything or setting a result.
 */
package com.bellavio.gemallapp.activity;

import android.view.View;

class RefundFinishClickListener implements View.OnClickListener {
    final Refund refund;

    RefundFinishClickListener(Refund refund) {
        this.refund = refund;
    }

    @Override
    public void onClick(View v) {
        refund.finish();
    }
}
