/*
 * Forwards a click to OrderDetail.delaySign with the activity's orderId, read when the click
 * happens.
 */
package com.bellavio.gemallapp.activity;

import android.view.View;

class OrderDetailRemindClickListener implements View.OnClickListener {
    final OrderDetail orderDetail;

    OrderDetailRemindClickListener(OrderDetail orderDetail) {
        this.orderDetail = orderDetail;
    }

    @Override
    public void onClick(View v) {
        orderDetail.delaySign(orderDetail.orderId);
    }
}
