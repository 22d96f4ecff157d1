/*
 * Opens OrderDetail's refund dialog on click, passing the OrderDetailBean held at that moment, so
 * the dialog gets the latest loaded detail.
 */
package com.bellavio.gemallapp.activity;

import android.view.View;

class OrderDetailSettleClickListener implements View.OnClickListener {
    final OrderDetail orderDetail;

    OrderDetailSettleClickListener(OrderDetail orderDetail) {
        this.orderDetail = orderDetail;
    }

    @Override
    public void onClick(View v) {
        orderDetail.showRefundDialog(orderDetail.orderDetail);
    }
}
