/*
 * Handles a tap on a store row by opening the LeaveMessage screen for a result, passing the store
 * object and its row position so the result can be matched back to that row.
 */
package com.bellavio.gemallapp.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bellavio.gemallapp.activity.ConfirmOrderMain;
import com.bellavio.gemallapp.activity.LeaveMessage;
import com.bellavio.gemallapp.bean.ShopFirstLevle;

/**
 * 留言按钮
 * 
 *
 */
class LeaveMessageClickListener implements View.OnClickListener{

	final ShopCartAdapter adapter;

	private final ShopFirstLevle store;
	private final int position;

	LeaveMessageClickListener(ShopCartAdapter adapter, ShopFirstLevle store, int position) {
		this.adapter = adapter;
		this.store = store;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(adapter.context, LeaveMessage.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("order", store);
		bundle.putInt("position", position);
		intent.putExtras(bundle);
		((ConfirmOrderMain) adapter.context).startActivityForResult(intent, 0);
	}
}
