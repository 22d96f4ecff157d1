/*
 * Opens OrderDetail for a tapped order, passing the order's getid() as the "id" extra and starting
 * it from list.context. The tapped item is cast to MyOrderListBean, so the list's adapter must
 * hold those beans.
 */
package com.bellavio.gemallapp.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.bellavio.gemallapp.bean.MyOrderListBean;

class MyOrderListItemClickListener implements OnItemClickListener {

	final MyOrderList list;

	MyOrderListItemClickListener(MyOrderList list) {
		this.list = list;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		MyOrderListBean myOrderListBean=(MyOrderListBean)parent.getItemAtPosition(position);
		Intent intent=new Intent(list.context,OrderDetail.class);
		intent.putExtra("id", myOrderListBean.getid());
		list.context.startActivity(intent);
	}

}
