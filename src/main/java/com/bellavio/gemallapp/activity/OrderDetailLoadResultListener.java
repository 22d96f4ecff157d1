/*
 * Handles the reply to an order-detail load. On success, it stores the orderArr data as the
 * activity's OrderDetailBean and calls refreshOrderStatus to redraw from it.
 */
package com.bellavio.gemallapp.activity;

import android.content.Context;

import com.g.seed.web.result.JsonResult;
import com.g.seed.web.result.Result;
import com.bellavio.gemallapp.bean.OrderDetailBean;
import com.bellavio.gemallapp.web.resultlistener.FinishIfCancelLogin;

class OrderDetailLoadResultListener extends FinishIfCancelLogin {
    final OrderDetail orderDetail;

    OrderDetailLoadResultListener(OrderDetail orderDetail, Context context, String msg) {
        super(context, msg);
        this.orderDetail = orderDetail;
    }

    @Override
    public void after(Result result) {
        super.after(result);
        orderDetail.refreshScrollView.onRefreshComplete();
    }

    @Override
    public void normalResult(JsonResult json) {
        super.normalResult(json);
        orderDetail.orderDetail = json.getData("orderArr", OrderDetailBean.class);
        orderDetail.refreshOrderStatus();
    }
}
