/*
 * Loads delivery modes for the order being confirmed. It stores the raw reply on the owner and
 * gives each goods entry of each shop group the first mode from its array. It then shows the
 * formatted total and refreshes the goods list.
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

class OrderLoadListener extends MyResultListener {
	
	final ConfirmOrderMain owner;
	
	OrderLoadListener(ConfirmOrderMain owner, Context context) {
		super(context);
		this.owner = owner;
	}

	@Override
	public void normalResult(JsonResult result) {
		this.owner.payload = result.getData();
		Gson gson = new Gson();
		JsonArray array = this.owner.payload.getAsJsonArray();
		// Array i maps to shop group i, and its element j to that group's child j.
		for (int i=0; i < array.size(); i++) {
			JsonArray postageType = array.get(i).getAsJsonArray();
			ShopFirstLevle firstLevel = this.owner.shopGroups.get(i);
			for(int j=0; j<postageType.size();j++) {
				DMode dmode= gson.fromJson(postageType.get(j).getAsJsonArray().get(0), DMode.class);
				ShopSecondLevel secondLevel = (ShopSecondLevel) firstLevel.getChildren().get(j);
				secondLevel.setDmode(dmode);
			}
		}
		
		// A formatted total exactly three characters long is shown with a leading "0"; any other
		// length is shown as it is. The total is recomputed for each use.
		if(3 == ShoppingCartMain.formatPrice(this.owner.calculateTotal(this.owner.shopGroups), 1).length()) {
			this.owner.totalPriceView.setText("0" + ShoppingCartMain.formatPrice(this.owner.calculateTotal(this.owner.shopGroups),1));
		}else {
			this.owner.totalPriceView.setText(ShoppingCartMain.formatPrice(this.owner.calculateTotal(this.owner.shopGroups),1));
		}
		this.owner.goodsAdapter.notifyDataSetChanged();
	}

}
