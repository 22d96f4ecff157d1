/*
 * On a successful uncollect reply, it resets the detail screen's collect button label and clears
 * the collect flag on the goods detail, undoing what CollectResultListener sets.
 */
package com.bellavio.gemallapp.activity;

import android.content.Context;

import com.g.seed.web.result.JsonResult;
import com.bellavio.gemallapp.web.resultlistener.MyResultListener;

class UncollectResultListener extends MyResultListener {

	final ZhenZhiLifeGoodsDetails details;
	
	UncollectResultListener(ZhenZhiLifeGoodsDetails details, Context context) {
		super(context);
		this.details = details;
	}

	@Override
	public void normalResult(JsonResult result) {
		details.collectButton.setText("收藏");
		details.goodsDetail.setCollect(false);
	}
}
