/*
 * Forwards a click to OrderDetail.cancelOrder with the activity's orderId, read at the moment of
 * the click.
 */
package com.bellavio.gemallapp.activity;

import android.view.View;

class OrderDetailCloseClickListener implements View.OnClickListener {
    final OrderDetail orderDetail;

    OrderDetailCloseClickListener(OrderDetail orderDetail) {
        this.orderDetail = orderDetail;
    }

    @Override
    public void onClick(View v) {
        orderDetail.cancelOrder(orderDetail.orderId);
    }
}
