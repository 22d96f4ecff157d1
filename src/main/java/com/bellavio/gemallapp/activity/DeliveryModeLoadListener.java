/*
 * Applies the delivery modes from a reply to the goods of the order being confirmed, then has the
 * owner refresh its price view.
 */
package com.bellavio.gemallapp.activity;

import android.content.Context;

import com.g.seed.web.result.JsonResult;
import com.bellavio.gemallapp.bean.DMode;
import com.bellavio.gemallapp.bean.ShopFirstLevle;
import com.bellavio.gemallapp.bean.ShopSecondLevel;
import com.bellavio.gemallapp.web.resultlistener.MyResultListener;
import com.google.gson.Gson;
import com.google.gson.JsonArray;

class DeliveryModeLoadListener extends MyResultListener {
	
	final ConfirmOrderMain owner;

	DeliveryModeLoadListener(ConfirmOrderMain owner, Context context, String message) {
		super(context, message);
		this.owner = owner;
	}

	@Override
	public void normalResult(JsonResult result) {
		// Kept on the owner as the raw reply data.
		this.owner.payload = result.getData();
		Gson gson = new Gson();
		JsonArray array = this.owner.payload.getAsJsonArray();
		// Outer index i matches shop group i and inner index j matches that group's child j. Each
		// child takes the first mode of its own array, so the reply must line up with shopGroups.
		for (int i=0; i < array.size(); i++) {
			JsonArray postageType = array.get(i).getAsJsonArray();
			ShopFirstLevle firstLevel = this.owner.shopGroups.get(i);
			for(int j=0; j<postageType.size();j++) {
				DMode dmode= gson.fromJson(postageType.get(j).getAsJsonArray().get(0), DMode.class);
				ShopSecondLevel secondLevel = (ShopSecondLevel) firstLevel.getChildren().get(j);
				secondLevel.setDmode(dmode);
			}
		}
		this.owner.refreshPriceView();
	}

}
