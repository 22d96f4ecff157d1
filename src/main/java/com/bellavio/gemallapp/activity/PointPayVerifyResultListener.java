/*
 * Switches PointPay's layouts from the verify reply. On success, after the superclass runs, the
 * point layout gives way to the success layout. On failure, it gives way to the card layout, with
 * the server's description as hint. The constructor marks the listener non-cancelable.
 */
package com.bellavio.gemallapp.activity;

import android.content.Context;
import android.view.View;

import com.g.seed.web.result.JsonResult;
import com.g.seed.web.result.Result;
import com.bellavio.gemallapp.web.resultlistener.MyResultListener;

class PointPayVerifyResultListener extends MyResultListener {
    final PointPay pointPay;

    PointPayVerifyResultListener(PointPay pointPay, Context context, String msg, boolean showDialog) {
        super(context, msg, showDialog);
        this.pointPay = pointPay;
        setCancelable(false);
    }

    @Override
    public void abnormalResult(Result result) {
        pointPay.pointLayout.setVisibility(View.GONE);
        pointPay.cardLayout.setVisibility(View.VISIBLE);
        pointPay.cardHintView.setText(result.getResultDesc());
    }

    @Override
    public void normalResult(JsonResult json) {
        super.normalResult(json);
        pointPay.pointLayout.setVisibility(View.GONE);
        pointPay.successLayout.setVisibility(View.VISIBLE);
    }
}
