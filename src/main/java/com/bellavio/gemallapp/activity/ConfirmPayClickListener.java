/*
 * Click handler for the second action of the post-submit dialog. It closes the dialog, joins the
 * "id" of each object in the reply array into one comma-separated string, and starts payment with
 * it through the owner's payByUmpay.
 */
package com.bellavio.gemallapp.activity;

import android.view.View;

import com.g.seed.web.result.JsonResult;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class ConfirmPayClickListener implements View.OnClickListener{
	
	final OrderSubmitResultListener owner;
	
	private final JsonResult result;

	ConfirmPayClickListener(OrderSubmitResultListener owner, JsonResult result) {
		this.owner = owner;
		this.result = result;
	}

	@Override
	public void onClick(View v) {							
		this.owner.owner.priceHelper.dismissActionDialog();
		
		JsonElement idList = this.result.getData();
		
		JsonArray list = idList.getAsJsonArray();
		
		String ids = "";
		for(int i = 0; i < list.size(); i++) {
			JsonObject idObj = list.get(i).getAsJsonObject();
			ids = ids + idObj.get("id") + ",";
		}
		
		
		// Drops the trailing comma, e.g. ids 5 and 7 build "5,7," and pass "5,7".
		this.owner.owner.payByUmpay(ids.substring(0, ids.length() - 1));
	}
	
}
