/*
 * Gson type token for ImmediatelyBuy, used by ImmediateBuyResultListener2 to parse the reply; the
 * listener field is only stored.
 */
package com.bellavio.gemallapp.activity;

import com.bellavio.gemallapp.bean.ImmediatelyBuy;
import com.google.gson.reflect.TypeToken;

class ImmediateBuyTypeToken extends TypeToken<ImmediatelyBuy> {

	final ImmediateBuyResultListener2 listener;
	
	ImmediateBuyTypeToken(ImmediateBuyResultListener2 listener) {
		this.listener = listener;
	}

}
