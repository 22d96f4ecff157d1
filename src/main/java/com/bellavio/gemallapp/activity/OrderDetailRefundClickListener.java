/*
 * Opens the Refund activity from the order-detail screen, with the order's id in the id extra so
 * the refund screen gets the order it concerns.
 */
package com.bellavio.gemallapp.activity;

import android.content.Intent;
import android.view.View;

class OrderDetailRefundClickListener implements View.OnClickListener {
    final OrderDetail orderDetail;

    OrderDetailRefundClickListener(OrderDetail orderDetail) {
        this.orderDetail = orderDetail;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(orderDetail.detailContext, Refund.class);
        intent.putExtra("id", orderDetail.orderId);
        orderDetail.startActivity(intent);
    }
}
