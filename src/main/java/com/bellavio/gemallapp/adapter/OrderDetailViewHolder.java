/*
 * Caches the views of one order item row; OrderDetailAdapter fills it on inflation and reads it
 * back from the row tag for recycled rows.
 */
package com.bellavio.gemallapp.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * 订单购物清单适配器的holder
 * 
 *
 */
public class OrderDetailViewHolder {
	final OrderDetailAdapter adapter;
	/**
	 * 商品图片
	 */
	public ImageView goodsImage;
	/**
	 * 商品名字
	 */
	public TextView goodsName;
	/**
	 * 商品单价
	 */
	public TextView unitPrice;
	/**
	 * 商品规格
	 */
	public TextView specValue;
	
	/**
	 * 商品数量
	 */
	public TextView quantity;
	
	/**
	 * 备注
	 */
	public TextView remark;
	
	public OrderDetailViewHolder(OrderDetailAdapter adapter) {
		super();
		this.adapter = adapter;
	}
	
	
}
