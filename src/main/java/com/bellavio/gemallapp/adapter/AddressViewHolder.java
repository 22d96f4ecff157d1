/*
 * Holds the views of one address row, so AddressAdapter.getView looks them up once at inflation
 * and afterwards reads them back from the row's tag.
 */
package com.bellavio.gemallapp.adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 地址列表holder
 * 
 *
 */
public class AddressViewHolder {
	final AddressAdapter adapter;
	
	TextView addressText;
	
	TextView nameText;
	
	TextView mobileText;
	
	TextView defaultBadge;
	
	ImageView checkedIcon;
	
	Button deleteButton;
	
	RelativeLayout addressContainer;
	
	LinearLayout addContainer;

	public AddressViewHolder(AddressAdapter adapter) {
		super();
		this.adapter = adapter;
	}
	
	
}
