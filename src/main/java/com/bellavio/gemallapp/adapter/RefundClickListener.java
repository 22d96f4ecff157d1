/*
 * Opens the Refund screen for a paid but unshipped order, passing the order id under the extra key
 * "id". The activity is started from the adapter's context.
 */
package com.bellavio.gemallapp.adapter;

import android.content.Intent;
import android.view.View;

import com.bellavio.gemallapp.activity.Refund;
import com.bellavio.gemallapp.bean.MyOrderListBean;

class RefundClickListener implements View.OnClickListener {
	final OrderListAdapter adapter;

	private final MyOrderListBean order;

	RefundClickListener(OrderListAdapter adapter, MyOrderListBean order) {
		super();
		this.adapter = adapter;
		this.order = order;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.context, Refund.class);
		intent.putExtra("id", order.getid());
		adapter.context.startActivity(intent);
	}

}
