/*
 * Wired to the remind-to-ship button of status "2" rows; it passes the bound order's id to
 * OrderListAdapter.remindSeller.
 */
package com.bellavio.gemallapp.adapter;

import android.view.View;

import com.bellavio.gemallapp.bean.MyOrderListBean;

class RemindSellerClickListener implements View.OnClickListener {
	final OrderListAdapter adapter;

	private final MyOrderListBean order;

	RemindSellerClickListener(OrderListAdapter adapter, MyOrderListBean order) {
		super();
		this.adapter = adapter;
		this.order = order;
	}

	@Override
	public void onClick(View v) {
		adapter.remindSeller(order.getid());
	}
}
