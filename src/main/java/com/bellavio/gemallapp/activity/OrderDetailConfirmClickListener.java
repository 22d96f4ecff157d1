/*
 * On click, first dismisses the pay helper's action dialog and then starts umpayPay for the
 * activity's orderId, so the dialog closes before payment begins.
 */
package com.bellavio.gemallapp.activity;

import android.view.View;

class OrderDetailConfirmClickListener implements View.OnClickListener {
    final OrderDetail orderDetail;

    OrderDetailConfirmClickListener(OrderDetail orderDetail) {
        this.orderDetail = orderDetail;
    }

    @Override
    public void onClick(View v) {
        orderDetail.payHelper.dismissActionDialog();
        orderDetail.umpayPay(orderDetail.orderId);
    }
}
