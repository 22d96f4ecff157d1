/*
 * Opens the detail screen of a cart item. The item's id string is parsed to an Integer and sent as
 * goodsId, a fixed city name is added, and the adapter's context starts
 * BusinessGoodDetailsMainSec. A non-numeric id throws NumberFormatException before anything
 * starts.
 */
package com.bellavio.gemallapp.adapter;

import android.content.Intent;
import android.view.View;

import com.bellavio.gemallapp.activity.BusinessGoodDetailsMainSec;
import com.bellavio.gemallapp.bean.ShopSecondLevel;

class ProductDetailClickListener implements View.OnClickListener{

	private final ShopSecondLevel good;
	final ShopExpandableAdapter adapter;

	ProductDetailClickListener(ShopExpandableAdapter _adapter,ShopSecondLevel _good){
		this.adapter = _adapter;
		this.good = _good;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.putExtra("goodsId", Integer.valueOf(this.good.getGoodId()));
		intent.putExtra("CityName ", "广州市");
		intent.setClass(adapter.context, BusinessGoodDetailsMainSec.class);
		adapter.context.startActivity(intent);
	}
}
