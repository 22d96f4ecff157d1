/*
 * Handles the image reply for ZhenzhiLifeItem. It replaces the item's giftList with the parsed
 * "imgGoods" list, puts a new entry at its front and loads the first image into the left fragment.
 * A reply with no data, or with an empty image list, changes nothing.
 */
package com.bellavio.gemallapp.activity;

import android.content.Context;

import com.g.seed.web.result.JsonResult;
import com.bellavio.gemallapp.bean.ZhenZhiIMGoods;
import com.bellavio.gemallapp.web.resultlistener.MyResultListener;

import java.util.List;

class ZhenZhiLifeItemResultListener extends MyResultListener {

	final ZhenzhiLifeItem item;
	
	ZhenZhiLifeItemResultListener(ZhenzhiLifeItem item, Context context) {
		super(context);
		this.item = item;
	}

	@Override
	public void normalResult(JsonResult result) {
		super.normalResult(result);

		if (result.hasData()) {
			List<String> imageList = result.getData("image", new ImageListTypeToken(this).getType());
			if (imageList.isEmpty()) {
				return;
			}

			item.giftList = result.getData("imgGoods", new ImgGoodsListTypeToken(this).getType());
			// The first entry shows the last image, or the only one
			ZhenZhiIMGoods imGoods = new ZhenZhiIMGoods();
			if (imageList.size() > 1) {
				imGoods.SET_image(imageList.get(imageList.size() - 1));
			} else {
				imGoods.SET_image(imageList.get(0));
			}
			// Inserting at index 0 shifts every parsed entry down by one place.
			item.giftList.add(0, imGoods);
			item.leftFragment.loadImage(imageList.get(0));
		}
	}
}
