/*
 * Opens BusinessGoodDetailsMainSec for the goods item tapped in the home grid, passing that item's
 * id under the extra key goodsId.
 */
package com.bellavio.gemallapp.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.bellavio.gemallapp.activity.BusinessGoodDetailsMainSec;
import com.bellavio.gemallapp.bean.Goods;

class GoodsItemClickListener2 implements AdapterView.OnItemClickListener {

	final HomeFragment2 fragment;

	GoodsItemClickListener2(HomeFragment2 fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		Intent intent = new Intent(fragment.getActivity(),
				BusinessGoodDetailsMainSec.class);
		// Looks up the tapped row in the fragment's goodsAdapter by position, so the adapter must
		// still hold the list the grid is showing; the cast requires that item to be a Goods.
		intent.putExtra("goodsId", ((Goods) fragment.goodsAdapter.getItem(position)).getId());
		fragment.getActivity().startActivity(intent);
	}
}
