/*
 * On a successful reply, runs the superclass handling and then shows a fixed Chinese message
 * confirming the seller was reminded to ship. The order screen is not reloaded.
 */
package com.bellavio.gemallapp.activity;

import android.content.Context;

import com.g.seed.util.MessageBox;
import com.g.seed.web.result.JsonResult;
import com.bellavio.gemallapp.web.resultlistener.MyResultListener;

class OrderDetailShipReminderResultListener extends MyResultListener {
    final OrderDetail orderDetail;

    OrderDetailShipReminderResultListener(OrderDetail orderDetail, Context context, String msg, boolean showDialog) {
        super(context, msg, showDialog);
        this.orderDetail = orderDetail;
    }

    @Override
    public void normalResult(JsonResult json) {
        super.normalResult(json);
        MessageBox.show(getContext(), "成功提醒卖家发货");
    }
}
