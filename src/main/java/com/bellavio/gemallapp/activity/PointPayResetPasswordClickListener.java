/*
 * Opens ReSetPassword from PointPay, tagging the intent with activitycode 2 so the reset screen
 * receives which caller started it.
 */
package com.bellavio.gemallapp.activity;

import android.content.Intent;
import android.view.View;

class PointPayResetPasswordClickListener implements View.OnClickListener {
    final PointPay pointPay;

    PointPayResetPasswordClickListener(PointPay pointPay) {
        this.pointPay = pointPay;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(pointPay, ReSetPassword.class);
        intent.putExtra("activitycode", 2);
        pointPay.startActivity(intent);
    }
}
