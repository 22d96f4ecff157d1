/*
 * Handles the reply to a bank-card query made with an order's trade number. If no card comes back,
 * it hands the trade number to OrderDetail.payWithBind. Otherwise it opens BankCardList with the
 * trade number, the order id and the order's real price.
 */
package com.bellavio.gemallapp.activity;

import android.content.Context;
import android.content.Intent;

import com.g.seed.web.result.JsonResult;
import com.g.seed.web.result.Result;
import com.bellavio.gemallapp.bean.BankCardInfo;
import com.bellavio.gemallapp.web.resultlistener.MyResultListener;

import java.util.List;

class OrderDetailBankCardResultListener extends MyResultListener {
    private final String tradeNo;
    final OrderDetail orderDetail;

    OrderDetailBankCardResultListener(OrderDetail orderDetail, Context context, String msg, boolean showDialog, String tradeNo) {
        super(context, msg, showDialog);
        this.orderDetail = orderDetail;
        this.tradeNo = tradeNo;
    }

    @Override
    public void abnormalResult(Result result) {
        super.abnormalResult(result);
    }

    @Override
    public void normalResult(JsonResult json) {
        super.normalResult(json);
        // The cards are read from the list key of the reply, and the size check below needs
        // getData to return a list here.
        List<BankCardInfo> list = (List) json.getData("list", new BankCardListTypeToken2(this).getType());
        // no bound card yet: go straight to the bind-and-pay flow
        if (list.size() == 0) {
            orderDetail.payWithBind(tradeNo);
        } else {
            Intent intent = new Intent(orderDetail.detailContext, BankCardList.class);
            // The code extra is 2 on this path, while the point-pay button sends 1 to PointPay.
            // total_price comes from the loaded OrderDetailBean, so orderDetail.orderDetail must
            // already be set.
            intent.putExtra("code", 2);
            intent.putExtra("TradeNo", tradeNo);
            intent.putExtra("ids", orderDetail.orderId);
            intent.putExtra("total_price", orderDetail.orderDetail.GET_real_price());
            orderDetail.detailContext.startActivity(intent);
        }
    }
}
