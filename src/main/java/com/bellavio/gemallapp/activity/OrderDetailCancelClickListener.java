/*
 * Forwards a click to OrderDetail.remindShip with the activity's orderId, read at the moment the
 * click happens.
 */
package com.bellavio.gemallapp.activity;

import android.view.View;

class OrderDetailCancelClickListener implements View.OnClickListener {
    final OrderDetail orderDetail;

    OrderDetailCancelClickListener(OrderDetail orderDetail) {
        this.orderDetail = orderDetail;
    }

    @Override
    public void onClick(View v) {
        orderDetail.remindShip(orderDetail.orderId);
    }
}
