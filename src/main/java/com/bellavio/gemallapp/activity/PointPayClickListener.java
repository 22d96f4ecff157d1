/*
 * Click handler for the first action of the post-submit dialog. It closes the dialog and collects
 * the order ids from the reply. It then opens PointPay with code 1, the ids and the total, and
 * closes the confirm-order screen.
 */
package com.bellavio.gemallapp.activity;

import android.content.Intent;
import android.view.View;

import com.g.seed.web.result.JsonResult;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class PointPayClickListener implements View.OnClickListener{
	
	final OrderSubmitResultListener owner;
	
	private final JsonResult result;

	PointPayClickListener(OrderSubmitResultListener owner, JsonResult result) {
		this.owner = owner;
		this.result = result;
	}

	@Override
	public void onClick(View v) {
		this.owner.owner.priceHelper.dismissActionDialog();
		Intent intent = new Intent(this.owner.owner, PointPay.class);
		
		JsonElement idList = this.result.getData();
		
		JsonArray list = idList.getAsJsonArray();
		
		String ids = "";
		for(int i = 0; i < list.size(); i++) {
			JsonObject idObj = list.get(i).getAsJsonObject();
			ids = ids + idObj.get("id") + ",";
		}
		
		intent.putExtra("code", 1);
		// Passes the ids without the trailing comma, e.g. ids 5 and 7 give "5,7".
		intent.putExtra("ids", ids.substring(0, ids.length() - 1));
		intent.putExtra("total_price", this.owner.owner.calculateTotal(this.owner.owner.shopGroups));
		this.owner.owner.startActivity(intent);
		this.owner.owner.finish();
	}
	
}
