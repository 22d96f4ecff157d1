/*
 * Gson type token for ShopCartInfo, used to read the add-to-cart reply.
 */
package com.bellavio.gemallapp.activity;

import com.bellavio.gemallapp.bean.ShopCartInfo;
import com.google.gson.reflect.TypeToken;

class ShopCartInfoTypeToken extends TypeToken<ShopCartInfo> {
	
	final AddToCartResultListener owner;

	ShopCartInfoTypeToken(AddToCartResultListener owner) {
		this.owner = owner;
	}
}
