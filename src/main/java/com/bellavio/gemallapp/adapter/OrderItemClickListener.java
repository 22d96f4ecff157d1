/*
 * Click handler bound to one order: on click it passes the whole order bean to
 * OrderListAdapter.showRefundDialog; the order is fixed when the listener is built.
 */
package com.bellavio.gemallapp.adapter;

import android.view.View;

import com.bellavio.gemallapp.bean.MyOrderListBean;

class OrderItemClickListener implements View.OnClickListener {

	final OrderListAdapter adapter;
	private final MyOrderListBean bean;

	OrderItemClickListener(OrderListAdapter adapter, MyOrderListBean bean) {
		super();
		this.adapter = adapter;
		this.bean = bean;
	}

	@Override
	public void onClick(View v) {
		this.adapter.showRefundDialog(this.bean);

	}
}
