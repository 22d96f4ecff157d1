/*
 * Keeps the name view of one province row so ProvinceAdapter avoids repeated lookups.
 */
package com.bellavio.gemallapp.adapter;

import android.widget.TextView;

/**
 * 省级选择器holder
 * 
 *
 */
public class ProvinceViewHolder {
	/**
	 * 所属适配器
	 */
	final ProvinceAdapter adapter;
	/**
	 * 省名
	 */
	TextView nameView;
	
	public ProvinceViewHolder(ProvinceAdapter adapter) {
		super();
		this.adapter = adapter;
	}

	
}
