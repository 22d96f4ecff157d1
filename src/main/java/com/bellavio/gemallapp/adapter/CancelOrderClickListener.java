/*
 * Forwards a click on an unpaid order's cancel button to OrderListAdapter.cancelOrder with the
 * order's id and the row position captured at bind time.
 */
package com.bellavio.gemallapp.adapter;

import android.view.View;

import com.bellavio.gemallapp.bean.MyOrderListBean;

class CancelOrderClickListener implements View.OnClickListener {

	private final MyOrderListBean order;
	private final int position;
	final OrderListAdapter adapter;

	CancelOrderClickListener(OrderListAdapter adapter, MyOrderListBean order, int position) {
		super();
		this.adapter = adapter;
		this.order = order;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		adapter.cancelOrder(order.getid(), position);
	}
}
