/*
 * Keeps the text view of one recycled SpecificationAdapter item.
 */
package com.bellavio.gemallapp.adapter;

import android.widget.TextView;

public class StandardViewHolder
{
	final SpecificationAdapter adapter;
	
	public TextView nameView;
	
	public StandardViewHolder(SpecificationAdapter adapter) {
		this.adapter = adapter;
	}
}
