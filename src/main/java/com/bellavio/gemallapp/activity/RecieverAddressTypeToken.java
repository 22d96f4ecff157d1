/*
 * Gson type token for RecieverAddress, used to read the receiver address in the buy-now flow.
 */
package com.bellavio.gemallapp.activity;

import com.bellavio.gemallapp.bean.RecieverAddress;
import com.google.gson.reflect.TypeToken;

class RecieverAddressTypeToken extends TypeToken<RecieverAddress> {
	
	final BuyNowAddressResultListener owner;

	RecieverAddressTypeToken(BuyNowAddressResultListener owner) {
		this.owner = owner;
	}
}
