/*
 * On a successful reply, runs the superclass handling and shows the server's result description in
 * a MessageBox. Unlike the reloading variant, it leaves the order screen as it is.
 */
package com.bellavio.gemallapp.activity;

import android.content.Context;

import com.g.seed.util.MessageBox;
import com.g.seed.web.result.JsonResult;
import com.bellavio.gemallapp.web.resultlistener.MyResultListener;

class OrderDetailMessageResultListener extends MyResultListener {
    final OrderDetail orderDetail;

    OrderDetailMessageResultListener(OrderDetail orderDetail, Context context, String msg, boolean showDialog) {
        super(context, msg, showDialog);
        this.orderDetail = orderDetail;
    }

    @Override
    public void normalResult(JsonResult json) {
        super.normalResult(json);
        MessageBox.show(getContext(), json.getResultDesc());
    }
}
