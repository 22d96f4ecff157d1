/*
 * Sends the bound order's id to OrderListAdapter.delaySign when the delay-receipt button of a
 * shipped order (status "3") is clicked.
 */
package com.bellavio.gemallapp.adapter;

import android.view.View;

import com.bellavio.gemallapp.bean.MyOrderListBean;

class DelaySignClickListener implements View.OnClickListener {
	final OrderListAdapter adapter;
	private final MyOrderListBean order;

	DelaySignClickListener(OrderListAdapter adapter, MyOrderListBean order) {
		super();
		this.adapter = adapter;
		this.order = order;
	}

	@Override
	public void onClick(View v) {
		adapter.delaySign(order.getid());
	}

}
