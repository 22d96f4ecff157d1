/*
 * View holder that caches the goods image view for GoodsImageAdapter rows; details is only stored.
 */
package com.bellavio.gemallapp.activity;

import android.widget.ImageView;

public class GoodsImageHolder {
	ImageView imageView;
    final ZhenZhiLifeGoodsDetails details;
	
	public GoodsImageHolder(ZhenZhiLifeGoodsDetails details) {
		this.details = details;
	}
}
