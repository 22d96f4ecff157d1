/*
 * Dismisses the pay helper's action dialog and opens PointPay with code 1, the order id and the
 * order's real price. The price is read from the loaded OrderDetailBean, so the detail must have
 * loaded before this button is used.
 */
package com.bellavio.gemallapp.activity;

import android.content.Intent;
import android.view.View;

class OrderDetailPointPayClickListener implements View.OnClickListener {
    final OrderDetail orderDetail;

    OrderDetailPointPayClickListener(OrderDetail orderDetail) {
        this.orderDetail = orderDetail;
    }

    @Override
    public void onClick(View v) {
        orderDetail.payHelper.dismissActionDialog();
        Intent intent = new Intent(orderDetail.detailContext, PointPay.class);
        intent.putExtra("code", 1);
        intent.putExtra("ids", orderDetail.orderId);
        intent.putExtra("total_price", orderDetail.orderDetail.GET_real_price());
        orderDetail.startActivity(intent);
    }
}
