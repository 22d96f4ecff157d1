/*
 * Reacts to a cart check box changing state by setting a click listener that holds the new state.
 * The item's select flag changes only when that listener's click runs, not here.
 */
package com.bellavio.gemallapp.adapter;

import android.widget.CompoundButton;

import java.util.List;

class CartCheckedChangeListener implements CompoundButton.OnCheckedChangeListener
{
	private final List items;
	
	private final int position;
	
	final ShopExpandableAdapter adapter;

	CartCheckedChangeListener(ShopExpandableAdapter adapter, List items,
				int position)
		{
			this.adapter = adapter;
			this.items = items;
			this.position = position;
		}

	@Override
	public void onCheckedChanged(final CompoundButton buttonView,
	    boolean isChecked)
	{
		buttonView.setOnClickListener(new SelectClickListener(this,
			isChecked, items, position));
	}}
