/*
 * Forwards a click to OrderDetail.remindShip, passing the orderId field as it stands when the
 * click happens.
 */
package com.bellavio.gemallapp.activity;

import android.view.View;

class OrderDetailCancelOrderClickListener implements View.OnClickListener {
    final OrderDetail orderDetail;

    OrderDetailCancelOrderClickListener(OrderDetail orderDetail) {
        this.orderDetail = orderDetail;
    }

    @Override
    public void onClick(View v) {
        orderDetail.remindShip(orderDetail.orderId);
    }
}
