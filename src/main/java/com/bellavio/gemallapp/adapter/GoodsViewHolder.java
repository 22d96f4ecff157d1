/*
 * Caches two check boxes, a content view and a title for one row of a ShopExpandableAdapter, and
 * keeps that adapter.
 */
package com.bellavio.gemallapp.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

public class GoodsViewHolder
{
	final ShopExpandableAdapter adapter;

	
	public CheckBox selectCheckBox;
	
	public View contentView;
	
	public CheckBox checkBox;
	
	public TextView titleView;
	
	
  public GoodsViewHolder(ShopExpandableAdapter adapter) {
  	this.adapter = adapter;
  }
	
}
