/*
 * Caches the widgets of a ShopGoodsAdapter row, one icon, six text views and two buttons, so they
 * are looked up once.
 */
package com.bellavio.gemallapp.adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class CardItemHolder {
	final ShopGoodsAdapter owner;
	public CardItemHolder(ShopGoodsAdapter shopGoodsAdapter) {
		this.owner = shopGoodsAdapter;
	}

	public ImageView icon;
	public TextView label;
	public TextView value;
	public TextView note;
	public TextView hint;
	public TextView tag;
	public TextView status;
	public Button leftButton;
	public Button rightButton;
}
