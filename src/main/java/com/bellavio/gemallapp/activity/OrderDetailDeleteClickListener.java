/*
 * Forwards a click to OrderDetail.remindShip with the orderId the activity holds when the click
 * occurs.
 */
package com.bellavio.gemallapp.activity;

import android.view.View;

class OrderDetailDeleteClickListener implements View.OnClickListener {
    final OrderDetail orderDetail;

    OrderDetailDeleteClickListener(OrderDetail orderDetail) {
        this.orderDetail = orderDetail;
    }

    @Override
    public void onClick(View v) {
        orderDetail.remindShip(orderDetail.orderId);
    }
}
