/*
 * Gson TypeToken that captures List<AddressListBean>, so GetGoodsAddressResultListener can parse
 * the address array through getType().
 */
package com.bellavio.gemallapp.activity;

import com.bellavio.gemallapp.bean.AddressListBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 收货地址列表 TypeToken
 * 
 */
class AddressListTypeToken extends TypeToken<List<AddressListBean>> {

	final GetGoodsAddressResultListener listener;

	AddressListTypeToken(GetGoodsAddressResultListener listener) {
		this.listener = listener;
	}

}
