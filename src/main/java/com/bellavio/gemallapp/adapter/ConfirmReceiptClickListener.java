/*
 * Sends the bound order's id to OrderListAdapter.signOrder when the confirm-receipt button of a
 * shipped order (status "3") is clicked.
 */
package com.bellavio.gemallapp.adapter;

import android.view.View;

import com.bellavio.gemallapp.bean.MyOrderListBean;

class ConfirmReceiptClickListener implements View.OnClickListener {

	final OrderListAdapter adapter;

	private final MyOrderListBean order;

	ConfirmReceiptClickListener(OrderListAdapter adapter, MyOrderListBean order) {
		super();
		this.adapter = adapter;
		this.order = order;
	}

	@Override
	public void onClick(View v) {
		adapter.signOrder(order.getid());
	}

}
