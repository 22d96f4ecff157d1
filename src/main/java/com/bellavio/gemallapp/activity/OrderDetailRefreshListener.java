/*
 * When the user pulls the scroll view, reloads the order by passing the current orderId to
 * loadOrderDetail. The pull-to-refresh indicator keeps spinning until something calls
 * onRefreshComplete.
 */
package com.bellavio.gemallapp.activity;

import android.widget.ScrollView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class OrderDetailRefreshListener implements PullToRefreshBase.OnRefreshListener<ScrollView> {
    final OrderDetail orderDetail;

    OrderDetailRefreshListener(OrderDetail orderDetail) {
        this.orderDetail = orderDetail;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
        orderDetail.loadOrderDetail(orderDetail.orderId);
    }
}
