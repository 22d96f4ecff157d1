/*
 * Applies a check state captured earlier to the cart item at a fixed position. It sets the item's
 * select flag to 1 when checked and 0 otherwise, then has the adapter publish its groups.
 */
package com.bellavio.gemallapp.adapter;

import android.view.View;

import com.bellavio.gemallapp.bean.ShopSecondLevel;

import java.util.List;

class SelectClickListener implements View.OnClickListener
{
	private final boolean checked;
	
	private final List items;
	
	private final int position;
	
	final CartCheckedChangeListener listener;

	SelectClickListener(CartCheckedChangeListener listener, boolean checked,
				List items, int position)
		{
			this.listener = listener;
			this.checked = checked;
			this.items = items;
			this.position = position;
		}

	@Override
	public void onClick(View v)
	{
		if(checked)
			{
				((ShopSecondLevel) items.get(position)).setIsSelect(1);
			}
		else
			{
				((ShopSecondLevel) items.get(position)).setIsSelect(0);
			}
		listener.adapter.sendGroups();
	}
}
