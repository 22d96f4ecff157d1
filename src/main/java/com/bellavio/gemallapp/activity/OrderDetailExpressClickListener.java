/*
 * Forwards a click to OrderDetail.signOrder, passing the orderId the activity holds when the click
 * happens.
 */
package com.bellavio.gemallapp.activity;

import android.view.View;

class OrderDetailExpressClickListener implements View.OnClickListener {
    final OrderDetail orderDetail;

    OrderDetailExpressClickListener(OrderDetail orderDetail) {
        this.orderDetail = orderDetail;
    }

    @Override
    public void onClick(View v) {
        orderDetail.signOrder(orderDetail.orderId);
    }
}
