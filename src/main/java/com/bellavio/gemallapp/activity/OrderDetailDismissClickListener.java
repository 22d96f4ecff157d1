/*
 * Closes OrderDetail's refundDialog on click, so the refundDialog field must be non-null whenever
 * this listener can fire.
 */
package com.bellavio.gemallapp.activity;

import android.view.View;

class OrderDetailDismissClickListener implements View.OnClickListener {
    final OrderDetail orderDetail;

    OrderDetailDismissClickListener(OrderDetail orderDetail) {
        this.orderDetail = orderDetail;
    }

    @Override
    public void onClick(View v) {
        orderDetail.refundDialog.dismiss();
    }
}
