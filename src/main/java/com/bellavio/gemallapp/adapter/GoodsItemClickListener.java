/*
 * Opens the goods detail screen for a clicked row and passes the item's intro and id, read from
 * the adapter's list, as extras.
 */
package com.bellavio.gemallapp.adapter;

import android.content.Intent;
import android.view.View;

import com.bellavio.gemallapp.activity.ZhenZhiLifeGoodsDetails;

class GoodsItemClickListener implements View.OnClickListener
{
	private final int position;
	
	final GoodsImageAdapter adapter;

	GoodsItemClickListener(GoodsImageAdapter adapter, int position)
		{
			this.adapter = adapter;
			this.position = position;
		}

	@Override
	public void onClick(View v)
	{
		// A click on the item at position 0 does nothing.
		if (position != 0) {
			Intent intent = new Intent(adapter.context,ZhenZhiLifeGoodsDetails.class);
			intent.putExtra("goodsIntro", adapter.goods.get(position).GET_goodsIntro());
			intent.putExtra("id", adapter.goods.get(position).GET_id());
			adapter.context.startActivity(intent);
		}
		
	}
}
