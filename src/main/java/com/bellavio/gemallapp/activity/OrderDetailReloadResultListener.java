/*
 * On a successful reply, runs the superclass handling and then calls
 * OrderDetail.reloadOrderDetail. Unlike the message-and-reload variant, it shows no message of its
 * own.
 */
package com.bellavio.gemallapp.activity;

import android.content.Context;

import com.g.seed.web.result.JsonResult;
import com.bellavio.gemallapp.web.resultlistener.MyResultListener;

class OrderDetailReloadResultListener extends MyResultListener {
    final OrderDetail orderDetail;

    OrderDetailReloadResultListener(OrderDetail orderDetail, Context context, String msg, boolean showDialog) {
        super(context, msg, showDialog);
        this.orderDetail = orderDetail;
    }

    @Override
    public void normalResult(JsonResult json) {
        super.normalResult(json);
        orderDetail.reloadOrderDetail();
    }
}
