/*
 * On a normal delete result, removes the item from its shop's list. It drops the shop's group when
 * that item was the last one, sets the application's cart count from the reply, and has the
 * adapter publish its groups.
 */
package com.bellavio.gemallapp.adapter;

import android.content.Context;

import com.g.seed.web.result.JsonResult;
import com.bellavio.gemallapp.bean.ShopCartNum;
import com.bellavio.gemallapp.bean.ShopSecondLevel;
import com.bellavio.gemallapp.web.resultlistener.MyResultListener;

import java.util.List;

class CartDeleteResultListener extends MyResultListener
{
	
	private final List items;
	
	private final ShopSecondLevel level;
	
	private final int parentPosition;
	
	final CartDeleteClickListener parent;

	CartDeleteResultListener(CartDeleteClickListener parent, Context context,
				String hint, List items, ShopSecondLevel level, int parentPosition)
		{
			super(context, hint);
			this.parent = parent;
			this.items = items;
			this.level = level;
			this.parentPosition = parentPosition;
		}

	@SuppressWarnings("unchecked")
	@Override
	public void normalResult(JsonResult result)
	{
		// The reply's data is parsed as a ShopCartNum through the type token.
		ShopCartNum cartNum = (ShopCartNum) result
																					.getData(new ShopCartNumTypeToken(
																				this).getType());
		
		// The size is checked before removal. A list of one becomes empty, so the group at
		// parentPosition is removed along with it.
		if(1 == items.size())
			{
				items.remove(level);
				parent.adapter.groups.remove(parentPosition);				
			}
		else
			{
				items.remove(level);
			}
		parent.adapter.application.setCartCount(cartNum.getNum());
		parent.adapter.sendGroups();
	}
}
