/*
 * Gson type token holding the generic type List<BankCardInfo>, used to parse the saved card list.
 */
package com.bellavio.gemallapp.activity;

import com.bellavio.gemallapp.bean.BankCardInfo;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class BankCardListTypeToken extends TypeToken<List<BankCardInfo>> {
	
	final BankCardCheckListener owner;

	BankCardListTypeToken(BankCardCheckListener owner) {
		this.owner = owner;
	}
}
