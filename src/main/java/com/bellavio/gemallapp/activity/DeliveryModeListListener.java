/*
 * Fills the delivery mode screen's list from a reply: it parses the mode list with Gson and sets a
 * new DModeAdapter on the given ListView.
 */
package com.bellavio.gemallapp.activity;

import android.content.Context;
import android.widget.ListView;

import com.g.seed.web.result.JsonResult;
import com.bellavio.gemallapp.bean.DMode;
import com.bellavio.gemallapp.web.resultlistener.MyResultListener;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;
import java.util.List;

class DeliveryModeListListener extends MyResultListener {
	
	final DistributionModeActivity owner;
	private final ListView listView;
	
	DeliveryModeListListener(DistributionModeActivity owner, Context context, ListView listView) {
		super(context);
		this.owner = owner;
		this.listView = listView;
	}
	
	@Override
	public void normalResult(JsonResult result) {
		
		// The data is nested arrays, and only the first element of the first inner array is read;
		// e.g. [[[m1,m2]],...] yields [m1,m2].
		JsonElement element = result.getData().getAsJsonArray()
										.get(0).getAsJsonArray()
										.get(0);
		Type type = new DModeListTypeToken(this).getType();
		
		Gson gson = new Gson();
		List<DMode> modes = gson.fromJson(element, type);
		
		this.listView.setAdapter(new DModeAdapter(this, modes));
	}

}
