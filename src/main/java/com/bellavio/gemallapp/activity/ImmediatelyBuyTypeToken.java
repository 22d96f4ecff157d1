/*
 * Gson type token for ImmediatelyBuy, used to parse the buy-now add-to-cart reply.
 */
package com.bellavio.gemallapp.activity;

import com.bellavio.gemallapp.bean.ImmediatelyBuy;
import com.google.gson.reflect.TypeToken;

class ImmediatelyBuyTypeToken extends TypeToken<ImmediatelyBuy> {
	
	final ImmediateBuyResultListener owner;

	ImmediatelyBuyTypeToken(ImmediateBuyResultListener owner) {
		this.owner = owner;
	}
}
