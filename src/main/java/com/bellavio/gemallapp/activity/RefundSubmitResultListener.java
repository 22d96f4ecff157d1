/*
 * On a successful refund submission, runs the superclass handling, shows a fixed Chinese
 * confirmation that the application was submitted, and then finishes Refund.
 */
package com.bellavio.gemallapp.activity;

import android.content.Context;

import com.g.seed.util.MessageBox;
import com.g.seed.web.result.JsonResult;
import com.bellavio.gemallapp.web.resultlistener.MyResultListener;

class RefundSubmitResultListener extends MyResultListener {
    final Refund refund;

    RefundSubmitResultListener(Refund refund, Context context, String msg, boolean showDialog) {
        super(context, msg, showDialog);
        this.refund = refund;
    }

    @Override
    public void normalResult(JsonResult json) {
        super.normalResult(json);
        MessageBox.show(getContext(), "您的申请已提交");
        refund.finish();
    }
}
