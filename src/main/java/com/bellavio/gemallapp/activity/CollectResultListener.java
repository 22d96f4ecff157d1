/*
 * On a successful collect reply, it labels the detail screen's collect button as collected and
 * marks the goods detail as collected, so the button and the model agree.
 */
package com.bellavio.gemallapp.activity;

import android.content.Context;

import com.g.seed.web.result.JsonResult;
import com.bellavio.gemallapp.web.resultlistener.MyResultListener;

class CollectResultListener extends MyResultListener {

	final ZhenZhiLifeGoodsDetails details;
	
	CollectResultListener(ZhenZhiLifeGoodsDetails details, Context context) {
		super(context);
		this.details = details;
	}

	@Override
	public void normalResult(JsonResult result) {
		details.collectButton.setText("已收藏");
		details.goodsDetail.setCollect(true);
	}
}
