/*
 * Deletes one cart item on click. It builds a cart delete request from the cached user number,
 * token, the item's good id and its spec id, and passes the request to the adapter's cart service
 * together with a listener that updates the local lists.
 */
package com.bellavio.gemallapp.adapter;

import android.view.View;

import com.bellavio.gemallapp.bean.ShopSecondLevel;
import com.bellavio.gemallapp.cache.UserCache;
import com.bellavio.gemallapp.web.service.PO;

import java.util.List;

class CartDeleteClickListener implements View.OnClickListener
{
	
	private final List items;
	
	private final int position, parentPosition;
	
	final ShopExpandableAdapter adapter;

	CartDeleteClickListener(ShopExpandableAdapter adapter, List items,
				int position, int parentPosition)
		{
			this.adapter = adapter;
			this.items = items;
			this.position = position;
			this.parentPosition = parentPosition;
		}

	@Override
	public void onClick(View v)
	{
		// The position is fixed when the listener is made, so it must still point to the same item
		// in the list when the click arrives.
		final ShopSecondLevel level = (ShopSecondLevel) items.get(position);

		UserCache userCache = UserCache.getInstance(v.getContext());
		PO.POCartDel po = new PO.POCartDel(userCache.getGaiNumber(""),
			userCache.getToken(""), Integer.valueOf(level.getGoodId()), level.getSpecId());
		adapter.cartService.cartDel(po, new CartDeleteResultListener(this,
			v.getContext(), "请稍候...", items, level, parentPosition));
	}
}
