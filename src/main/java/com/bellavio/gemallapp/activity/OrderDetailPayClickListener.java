/*
 * Forwards a click straight to OrderDetail.pay. The listener passes no arguments and does no
 * checks of its own.
 */
package com.bellavio.gemallapp.activity;

import android.view.View;

class OrderDetailPayClickListener implements View.OnClickListener {
    final OrderDetail orderDetail;

    OrderDetailPayClickListener(OrderDetail orderDetail) {
        this.orderDetail = orderDetail;
    }

    @Override
    public void onClick(View v) {
        orderDetail.pay();
    }
}
