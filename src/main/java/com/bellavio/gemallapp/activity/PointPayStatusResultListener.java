/*
 * Starts PointPay's countdown after the status request. A normal result always starts it. An
 * abnormal result, after the superclass handles it, starts it only when the result code is the
 * string 0000, and any other code leaves it unstarted.
 */
package com.bellavio.gemallapp.activity;

import android.content.Context;

import com.g.seed.web.result.JsonResult;
import com.g.seed.web.result.Result;
import com.bellavio.gemallapp.web.resultlistener.MyResultListener;

class PointPayStatusResultListener extends MyResultListener {
    final PointPay pointPay;

    PointPayStatusResultListener(PointPay pointPay, Context context, String msg, boolean showDialog) {
        super(context, msg, showDialog);
        this.pointPay = pointPay;
    }

    @Override
    public void abnormalResult(Result result) {
        super.abnormalResult(result);
        if (result.getResultCode().equals("0000")) {
            pointPay.startCountdown();
        }
    }

    @Override
    public void normalResult(JsonResult json) {
        super.normalResult(json);
        pointPay.startCountdown();
    }
}
