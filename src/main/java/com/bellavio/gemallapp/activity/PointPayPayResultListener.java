/*
 * Switches PointPay's layouts from the payment reply. On success, the point layout is hidden and
 * the success layout shown. On failure, after the superclass runs, the card layout is shown with
 * the server's description as hint. The constructor marks the listener non-cancelable.
 */
package com.bellavio.gemallapp.activity;

import android.content.Context;
import android.view.View;

import com.g.seed.web.result.JsonResult;
import com.g.seed.web.result.Result;
import com.bellavio.gemallapp.web.resultlistener.MyResultListener;

class PointPayPayResultListener extends MyResultListener {
    final PointPay pointPay;

    PointPayPayResultListener(PointPay pointPay, Context context, String msg, boolean showDialog) {
        super(context, msg, showDialog);
        this.pointPay = pointPay;
        setCancelable(false);
    }

    @Override
    public void abnormalResult(Result result) {
        super.abnormalResult(result);
        pointPay.pointLayout.setVisibility(View.GONE);
        pointPay.cardLayout.setVisibility(View.VISIBLE);
        pointPay.cardHintView.setText(result.getResultDesc());
    }

    @Override
    public void normalResult(JsonResult json) {
        pointPay.pointLayout.setVisibility(View.GONE);
        pointPay.successLayout.setVisibility(View.VISIBLE);
    }
}
