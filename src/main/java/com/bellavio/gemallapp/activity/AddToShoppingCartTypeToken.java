/*
 * Gson type token for ShopCartInfo, used by AddToShoppingCartResultListener to parse the reply;
 * the listener field is only stored.
 */
package com.bellavio.gemallapp.activity;

import com.bellavio.gemallapp.bean.ShopCartInfo;
import com.google.gson.reflect.TypeToken;

class AddToShoppingCartTypeToken extends TypeToken<ShopCartInfo> {

	final AddToShoppingCartResultListener listener;
	
	AddToShoppingCartTypeToken(AddToShoppingCartResultListener listener) {
		this.listener = listener;
	}

}
