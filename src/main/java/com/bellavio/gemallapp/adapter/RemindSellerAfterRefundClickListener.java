/*
 * Wired to the remind button of status "7" rows; it asks OrderListAdapter.remindSeller to remind
 * the seller about the bound order id.
 */
package com.bellavio.gemallapp.adapter;

import android.view.View;

import com.bellavio.gemallapp.bean.MyOrderListBean;

class RemindSellerAfterRefundClickListener implements View.OnClickListener {

	final OrderListAdapter adapter;
	private final MyOrderListBean order;

	RemindSellerAfterRefundClickListener(OrderListAdapter adapter, MyOrderListBean order) {
		super();
		this.adapter = adapter;
		this.order = order;
	}

	@Override
	public void onClick(View v) {
		adapter.remindSeller(order.getid());
	}
}
