/*
 * Gson type token for ShopCartInfo, used by GoodsAddCartResultListener; its listener field is only
 * stored.
 */
package com.bellavio.gemallapp.activity;

import com.bellavio.gemallapp.bean.ShopCartInfo;
import com.google.gson.reflect.TypeToken;

class ShopCartInfoTypeToken2 extends TypeToken<ShopCartInfo> {

	final GoodsAddCartResultListener listener;
	
	ShopCartInfoTypeToken2(GoodsAddCartResultListener listener) {
		this.listener = listener;
	}

}
