/*
 * Gson type token for RecieverAddress, used when AddShoppingCartResultListener parses the address
 * reply; the listener field is only stored.
 */
package com.bellavio.gemallapp.activity;

import com.bellavio.gemallapp.bean.RecieverAddress;
import com.google.gson.reflect.TypeToken;

class RecieverAddressTypeToken2 extends TypeToken<RecieverAddress> {

	final AddShoppingCartResultListener listener;
	
	RecieverAddressTypeToken2(AddShoppingCartResultListener listener) {
		this.listener = listener;
	}

}
