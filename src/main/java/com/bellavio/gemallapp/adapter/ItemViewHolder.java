/*
 * Caches the image, title, price and two button views of one CollectionExpandAdapter item row,
 * together with the adapter that made it.
 */
package com.bellavio.gemallapp.adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class ItemViewHolder {
	// 收藏的宝贝图像
	ImageView image;
	// 收藏的宝贝标题
	TextView titleView;
	// 收藏的宝贝价格
	TextView priceView;
	// 主按钮
	Button primaryButton;
	// 次按钮
	Button secondaryButton;
	final CollectionExpandAdapter adapter;

	public ItemViewHolder(CollectionExpandAdapter adapter) {
		super();
		this.adapter = adapter;
	}

}
