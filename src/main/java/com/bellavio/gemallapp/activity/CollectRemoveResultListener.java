/*
 * On a successful remove-from-favourites reply, switches the owner's favourite icon back to its
 * plain image. It then sets the loaded goods detail's collect flag to false, so the stored flag
 * matches what the icon shows.
 */
package com.bellavio.gemallapp.activity;

import android.content.Context;
import android.widget.ImageView;

import com.g.seed.web.result.JsonResult;
import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.web.resultlistener.MyResultListener;

class CollectRemoveResultListener extends MyResultListener {
	
	final BusinessGoodDetailsMainSec owner;
	
	CollectRemoveResultListener(BusinessGoodDetailsMainSec owner, Context context) {
		super(context);
		this.owner = owner;
	}

	@Override
	public void normalResult(JsonResult result) {
		ImageView collectBtn = (ImageView) this.owner.findViewById(R.id.collect_icon);
		collectBtn.setImageResource(R.drawable.collect_btn);
		this.owner.goodsDetail.setCollect(false);
	}

}
