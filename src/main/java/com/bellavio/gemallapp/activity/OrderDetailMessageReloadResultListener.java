/*
 * On a successful reply, runs the superclass handling and shows the server's result description in
 * a MessageBox. It then calls reloadOrderDetail, so the message comes first and the order screen
 * reloads afterwards.
 */
package com.bellavio.gemallapp.activity;

import android.content.Context;

import com.g.seed.util.MessageBox;
import com.g.seed.web.result.JsonResult;
import com.bellavio.gemallapp.web.resultlistener.MyResultListener;

class OrderDetailMessageReloadResultListener extends MyResultListener {
    final OrderDetail orderDetail;

    OrderDetailMessageReloadResultListener(OrderDetail orderDetail, Context context, String msg, boolean showDialog) {
        super(context, msg, showDialog);
        this.orderDetail = orderDetail;
    }

    @Override
    public void normalResult(JsonResult json) {
        super.normalResult(json);
        MessageBox.show(getContext(), json.getResultDesc());
        orderDetail.reloadOrderDetail();
    }
}
