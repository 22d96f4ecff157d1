/*
 * Handles the goods detail reply. It parses the detail into the owner, then fills the info,
 * banner, ship-from city, shipping fee and spec views and sets the favourite icon. Next it makes
 * the scroll, cart and content sections visible and asks the owner to check favourite status. An
 * error reply with code 2002 closes the screen.
 */
package com.bellavio.gemallapp.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.g.seed.web.result.JsonResult;
import com.g.seed.web.result.Result;
import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.bean.FeeMode;
import com.bellavio.gemallapp.bean.GoodSpecification;
import com.bellavio.gemallapp.bean.GoodsDetail;
import com.bellavio.gemallapp.web.resultlistener.MyResultListener;

import java.lang.reflect.Type;
import java.util.List;

class GoodsDetailResultListener extends MyResultListener {
	
	final BusinessGoodDetailsMainSec owner;
	
	GoodsDetailResultListener(BusinessGoodDetailsMainSec owner, Context context, String message) {
		super(context, message);
		this.owner = owner;
	}
	
	@Override
	public void abnormalResult(Result result) {
		super.abnormalResult(result);
		// Only result code 2002 closes the screen; other errors leave it open after the base
		// handling.
		if(result.getResultCode().equals("2002")) {
			this.owner.finish();
		}
	}
	
	@Override
	public void normalResult(JsonResult result) {
		if(result.getData() != null) {
			Type type = new GoodsDetailTypeToken(this).getType();
			this.owner.goodsDetail = (GoodsDetail) result.getData(type);
			System.out.println("dataDetail02 : "+this.owner.goodsDetail);
			this.owner.showGoodsInfo(this.owner.goodsDetail);
			// The banner count passed is the number of switch images.
			this.owner.setupBanner(this.owner.goodsDetail.getSwitchImg(), this.owner.goodsDetail.getContent(), this.owner.goodsDetail.getSwitchImg().length);
			
			this.owner.specText.setVisibility(View.VISIBLE);
			this.owner.salesCountText.setText("发货地 ：" 
												+ this.owner.goodsDetail.getGoodsLocation().getCityName());
			
			List<FeeMode> feeModes = this.owner.goodsDetail.getFeeModes();
			if(feeModes.size() > 0) {
				// Only the first fee mode is used. A fee of "0" shows that mode's name instead of
				// an amount; any other fee is shown as the amount, and brandText becomes visible.
				if(feeModes.get(0).getFee().equals("0")) {
					this.owner.originalPriceText.setText(feeModes.get(0).getName());
				}else {
					this.owner.brandText.setVisibility(View.VISIBLE);
					this.owner.originalPriceText.setText(feeModes.get(0).getFee());
				}
			}
			
			List<GoodSpecification> goodsSpec = this.owner.goodsDetail.getSpecification();
			this.owner.onGoodsLoaded(this.owner.goodsDetail, goodsSpec);
			
			ImageView collectBtn = (ImageView) this.owner.findViewById(R.id.collect_icon);
			// The icon follows the collect flag in the reply.
			collectBtn.setImageResource(this.owner.goodsDetail.isCollect() ? R.drawable.collect_icon_selected : R.drawable.collect_icon);
			this.owner.scrollView.setVisibility(View.VISIBLE);
			this.owner.cartLayout.setVisibility(View.VISIBLE);
			this.owner.contentLayout.setVisibility(View.VISIBLE);
			this.owner.checkCollectStatus();
		}
	}
	
}
