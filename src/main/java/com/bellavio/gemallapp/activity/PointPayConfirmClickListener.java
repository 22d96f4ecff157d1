/*
 * Closes PointPay and reports the outcome to the caller. The is extra is true only when
 * successLayout is visible at click time, which the pay and verify listeners arrange on success.
 * The result is set with AppConfig.payResultCode before finish.
 */
package com.bellavio.gemallapp.activity;

import android.content.Intent;
import android.view.View;

import com.bellavio.gemallapp.cache.AppConfig;

class PointPayConfirmClickListener implements View.OnClickListener {
    final PointPay pointPay;

    PointPayConfirmClickListener(PointPay pointPay) {
        this.pointPay = pointPay;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        if (pointPay.successLayout.getVisibility() == View.VISIBLE) {
            intent.putExtra("is", true);
        } else {
            intent.putExtra("is", false);
        }
        pointPay.setResult(AppConfig.payResultCode, intent);
        pointPay.finish();
    }
}
