/*
 * Back button handler for the address screen: a click simply finishes the GetGoodsAddress
 * activity.
 */
package com.bellavio.gemallapp.activity;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * 返回监听
 *
 */
class GetGoodsAddressBackListener implements OnClickListener {

	final GetGoodsAddress address;

	GetGoodsAddressBackListener(GetGoodsAddress address) {
		this.address = address;
	}

	@Override
	public void onClick(View v) {
		address.finish();
	}

}
