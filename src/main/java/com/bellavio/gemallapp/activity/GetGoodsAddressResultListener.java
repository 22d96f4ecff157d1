/*
 * Handles the address-list response by parsing its data into GetGoodsAddress.addresses and
 * displaying that list. It also stops the pull-to-refresh indicator once a result has come back.
 */
package com.bellavio.gemallapp.activity;

import android.content.Context;

import com.g.seed.web.result.JsonResult;
import com.g.seed.web.result.Result;
import com.bellavio.gemallapp.web.resultlistener.FinishIfCancelLogin;

import java.util.ArrayList;

/**
 * 收货人地址监听
 *
 */
class GetGoodsAddressResultListener extends FinishIfCancelLogin {

	final GetGoodsAddress address;

	GetGoodsAddressResultListener(GetGoodsAddress address, Context context) {
		super(context);
		this.address = address;
	}

	@Override
	public void after(Result result) {
		super.after(result);
		address.addressList.onRefreshComplete();
	}

	@Override
	public void normalResult(JsonResult result) {
		super.normalResult(result);
		if (result.hasData()) {
			address.addresses = result.getData(new AddressListTypeToken(this).getType());
			address.showAddresses(address.addresses);
		} else {
			// With no data the field becomes an empty list rather than null, so showAddresses
			// replaces the old entries with nothing.
			address.addresses = new ArrayList<>();
			address.showAddresses(address.addresses);
		}
	}

}
