/*
 * Caches the views of one cart store row; ShopCartAdapter fills it when the row is first inflated
 * and reuses it when the row is recycled.
 */
package com.bellavio.gemallapp.adapter;

import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 购物车主列表页容器
 * 
 * 
 */
public class ShopCartViewHolder {
	final ShopCartAdapter owner;
	
	public ShopCartViewHolder(ShopCartAdapter owner) {
		this.owner = owner;
	}
	public TextView goodsCount;
	public TextView storeName;
	public TextView totalPrice;
	public ListView goodsList;
	public RelativeLayout storeLayout;
}
