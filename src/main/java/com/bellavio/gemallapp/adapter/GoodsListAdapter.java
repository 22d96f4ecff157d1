/*
 * Lists goods as GoodsIntro views bound through the ViewManager helper. An event listener
 * registered at construction keeps each item's collect flag current. A recycled view gets the new
 * data and an update call, and a new one is built and inflated from the data.
 */
package com.bellavio.gemallapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.g.seed.autowired.Params;
import com.g.seed.autowired.ViewManager;
import com.bellavio.gemallapp.bean.Goods;
import com.bellavio.gemallapp.crypto.EventBus;
import com.bellavio.gemallapp.view.GoodsIntro;

import java.util.List;

public class GoodsListAdapter extends BaseAdapter {

	private Context context;
	List<Goods> goods;

	public GoodsListAdapter(Context context, List<Goods> goods) {
		super();
		this.context = context;
		this.goods = goods;
		// Registers under the name "CollectO". The listener reads the adapter's goods field when
		// an event arrives, so after setGoods it updates the new list.
		EventBus.getInstance().register(this, new CollectStatusListener(this, "CollectO"));
	}

	public List<Goods> getGoods() {
		return goods;
	}

	public void setGoods(List<Goods> goods) {
		this.goods = goods;
	}

	@Override
	public int getCount() {
		return goods.size();
	}

	@Override
	public Object getItem(int position) {
		return goods.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Goods data = goods.get(position);
		if (convertView != null) {
			ViewManager.dataChange(convertView, data);
            ((GoodsIntro) convertView).update();
		} else {
			convertView = new ViewManager(new GoodsIntro(context), new Params(
					data)).flate();
		}
		return convertView;
	}
}
