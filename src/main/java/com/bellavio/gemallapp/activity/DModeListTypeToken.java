/*
 * Gson type token for List<DMode>, used to parse the delivery mode list.
 */
package com.bellavio.gemallapp.activity;

import com.bellavio.gemallapp.bean.DMode;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class DModeListTypeToken extends TypeToken<List<DMode>> {
	
	final DeliveryModeListListener owner;

	DModeListTypeToken(DeliveryModeListListener owner) {
		this.owner = owner;
	}
}
