/*
 * Subclasses Gson's TypeToken to capture the full generic type List<BankCardInfo>, which
 * BankCardQueryListener hands to JsonResult.getData for decoding.
 */
package com.bellavio.gemallapp.adapter;

import com.bellavio.gemallapp.bean.BankCardInfo;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class BankCardListType extends TypeToken<List<BankCardInfo>> {
	final BankCardQueryListener parent;

	BankCardListType(BankCardQueryListener parent) {
		super();
		this.parent = parent;
	}

}
