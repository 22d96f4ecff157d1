/*
 * Lists one row per store in the cart. Each row shows the store's name, goods count and a computed
 * total, and hosts a nested list of that store's goods backed by a fresh ShopGoodsAdapter. Tapping
 * the store area opens the message screen. The handler and address are only passed on to each
 * nested adapter.
 */
package com.bellavio.gemallapp.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.activity.ShoppingCartMain;
import com.bellavio.gemallapp.bean.RecieverAddress;
import com.bellavio.gemallapp.bean.ShopFirstLevle;
import com.bellavio.gemallapp.bean.ShopSecondLevel;

import java.util.List;

/**
 * 购物车主列表页适配器
 * 用于显示产品列表和店铺信息
 * 
 *
 */
public class ShopCartAdapter extends BaseAdapter{
	Context context;
	private LayoutInflater inflater;
	private ShopGoodsAdapter subAdapter;
	private List<ShopFirstLevle> stores;
	private Handler handler;
	private RecieverAddress address;

	public ShopCartAdapter(Context ctx, List<ShopFirstLevle> shops, Handler handler,RecieverAddress address){
		context = ctx;
		stores = shops;
		this.handler = handler;
		this.address = address;
	}

	/**
	 * For each good, adds price times quantity plus that good's delivery fee, so the fee counts
	 * once per line, not per unit. Example: price "12.5", quantity "2" and fee 8 give 12.5*2+8 =
	 * 33. A non-numeric price or quantity throws NumberFormatException, and a store with no goods
	 * gives 0.0.
	 */
	private double calculateStoreTotal(ShopFirstLevle store){
		double total = 0.0;
		List<ShopSecondLevel> goods = store.getChildren();
		for(ShopSecondLevel good : goods){
			double price = Double.valueOf(good.getGoodPrice());
			double expPrice = 0.0;
			// A missing delivery mode or fee counts as zero.
			if(good.getDmode()!=null&&good.getDmode().getFee()!=null)
				expPrice = good.getDmode().getFee().doubleValue();
			total += price*Integer.valueOf(good.getGoodNum()).intValue()+expPrice;
		}
		return total;
	}

	@Override
	public int getCount() {
		return stores.size();
	}

	@Override
	public Object getItem(int position) {
		return stores.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent){
		ShopCartViewHolder viewHolder;

		if(convertView==null){
			viewHolder = new ShopCartViewHolder(this);
			inflater = LayoutInflater.from(context);
			convertView = inflater.inflate(R.layout.shoppingcar_frame_info, null);
			convertView.setTag(viewHolder);
			viewHolder.storeName = (TextView) convertView.findViewById(R.id.shop_name);
			viewHolder.goodsCount = (TextView) convertView.findViewById(R.id.item_sums);
			viewHolder.totalPrice = (TextView) convertView.findViewById(R.id.total_price);
			viewHolder.goodsList = (ListView) convertView.findViewById(R.id.goodslist);
			viewHolder.storeLayout = (RelativeLayout) convertView.findViewById(R.id.shop_item_layout);
		}else{
			viewHolder = (ShopCartViewHolder)convertView.getTag();
		}
		ShopFirstLevle store = stores.get(position);

		// The listener is rebuilt on each bind, so a recycled row reports the store and position
		// it now shows.
		viewHolder.storeLayout.setOnClickListener(new LeaveMessageClickListener(this, store, position));
		viewHolder.storeName.setText( store.getStoreName());
		viewHolder.goodsCount.setText(store.getGoodsNum());

		// When the formatted total is exactly three characters long, a leading "0" is prepended;
		// the total is recomputed for the check and again for each setText.
		if (3 == ShoppingCartMain.formatPrice(calculateStoreTotal(store),1).length())
		{
			viewHolder.totalPrice.setText("0"+ShoppingCartMain.formatPrice(calculateStoreTotal(store),1));
		}else{
			viewHolder.totalPrice.setText(ShoppingCartMain.formatPrice(calculateStoreTotal(store),1));
		}
		// A new nested adapter is built on every bind and bound to this row's store.
		subAdapter = new ShopGoodsAdapter(context, store, handler, address);
		viewHolder.goodsList.setAdapter(subAdapter);
		return convertView;
	}
}
