/*
 * Caches the views of one cart item row, from its check box and thumbnail to its buttons, count
 * and stock texts and its top and bottom layouts, and keeps the ShopExpandableAdapter passed in.
 */
package com.bellavio.gemallapp.adapter;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class CartViewHolder
{
	final ShopExpandableAdapter adapter;
	

	public CheckBox selectCheckBox;
	
	public ImageView thumbnailView;
	
	public TextView nameView;
	
	public TextView subtitleView;
	
	public TextView priceView;
	
	public Button editButton, deleteButton, buyButton;

	
	public TextView totalView, stockView, countView;
	
	public RelativeLayout topLayout;
	
	public RelativeLayout bottomLayout;
	
	public CartViewHolder(ShopExpandableAdapter projectType) {
		this.adapter = projectType;
	}
}
