/*
 * On a successful add-to-favourites reply, switches the owner's favourite icon to its selected
 * image. It then sets the loaded goods detail's collect flag to true, so the stored flag matches
 * what the icon shows.
 */
package com.bellavio.gemallapp.activity;

import android.content.Context;
import android.widget.ImageView;

import com.g.seed.web.result.JsonResult;
import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.web.resultlistener.MyResultListener;

class CollectAddResultListener extends MyResultListener {
	
	final BusinessGoodDetailsMainSec owner;
	
	CollectAddResultListener(BusinessGoodDetailsMainSec owner, Context context) {
		super(context);
		this.owner = owner;
		
	}

	@Override
	public void normalResult(JsonResult result) {
		ImageView collectBtn = (ImageView) this.owner.findViewById(R.id.collect_icon);
		collectBtn.setImageResource(R.drawable.collect_btn_selected);
		this.owner.goodsDetail.setCollect(true);
	}

}
