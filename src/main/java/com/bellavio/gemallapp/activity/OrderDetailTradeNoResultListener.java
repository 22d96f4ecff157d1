/*
 * On success, reads the tradeNo string from the reply and hands it to OrderDetail.queryBankCard.
 * The bank-card lookup therefore runs with the trade number the server just returned.
 */
package com.bellavio.gemallapp.activity;

import android.content.Context;

import com.g.seed.web.result.JsonResult;
import com.bellavio.gemallapp.web.resultlistener.MyResultListener;

class OrderDetailTradeNoResultListener extends MyResultListener {
    final OrderDetail orderDetail;

    OrderDetailTradeNoResultListener(OrderDetail orderDetail, Context context, String msg, boolean showDialog) {
        super(context, msg, showDialog);
        this.orderDetail = orderDetail;
    }

    @Override
    public void normalResult(JsonResult json) {
        super.normalResult(json);
        String tradeNo = json.getData("tradeNo", String.class);
        orderDetail.queryBankCard(tradeNo);
    }
}
