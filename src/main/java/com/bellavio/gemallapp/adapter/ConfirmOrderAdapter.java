/*
 * Lists the order being confirmed, one row per store. Each row shows the store name, the goods
 * count and a total from getEveryProvider, plus a nested ListView backed by
 * ConfirmOrderSecAdapter. The Handler and receiver address are only passed through to those nested
 * adapters. Tapping the message area starts LeaveMessage for a result from ConfirmOrderMain. It
 * passes the store's order and its row position so the reply can be matched to the row.
 */
package com.bellavio.gemallapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.activity.ConfirmOrderMain;
import com.bellavio.gemallapp.activity.LeaveMessage;
import com.bellavio.gemallapp.activity.ShoppingCartMain;
import com.bellavio.gemallapp.bean.RecieverAddress;
import com.bellavio.gemallapp.bean.ShopFirstLevle;
import com.bellavio.gemallapp.bean.ShopSecondLevel;

import java.util.List;

public class ConfirmOrderAdapter extends BaseAdapter {
	private List<ShopFirstLevle> orders;
	private Context context;
	/**
	 * Rebuilt on every getView call, so it only ever holds the adapter of the most recently bound
	 * row.
	 */
	private ConfirmOrderSecAdapter secAdapter;
	private LayoutInflater inflater; // 布局样式
	private Handler mHandler;
	private RecieverAddress recieverAddress;

	public ConfirmOrderAdapter(Context context, List<ShopFirstLevle> orders,
			Handler mHandler, RecieverAddress recieverAddress) {
		this.context = context;
		this.orders = orders;
		this.mHandler = mHandler;
		this.recieverAddress = recieverAddress;
	}

	@Override
	public int getCount() {
		return orders.size();
	}

	@Override
	public Object getItem(int position) {
		return orders.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		ViewHolder viewHolder = null;
		if (convertView == null) {
			viewHolder = new ViewHolder();
			inflater = LayoutInflater.from(context);
			convertView = inflater.inflate(R.layout.confirm_order_item, null);

			viewHolder.StoreName = (TextView) convertView
					.findViewById(R.id.store_name);

			viewHolder.goodsNum = (TextView) convertView
					.findViewById(R.id.good_num);
			viewHolder.totalPrice = (TextView) convertView
					.findViewById(R.id.confirm_price);
			viewHolder.mListView = (ListView) convertView
					.findViewById(R.id.confrim_item_list);
			viewHolder.messageBtn = (RelativeLayout) convertView
					.findViewById(R.id.back_rl);

			convertView.setTag(viewHolder);

		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		final ShopFirstLevle order = orders.get(position);

		// The listener is reattached on each bind so it captures the order and position now shown
		// in this recycled view.
		viewHolder.messageBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(context, LeaveMessage.class);
				Bundle bundle = new Bundle();
				bundle.putSerializable("order", order);
				bundle.putInt("position", position);
				intent.putExtras(bundle);
				((ConfirmOrderMain) context)
						.startActivityForResult(intent, 0);

			}
		});

		viewHolder.StoreName.setText(order.getStoreName());
		// 商品数量
		viewHolder.goodsNum.setText(order.getGoodsNum());
		// 总价格
		if (3 == ShoppingCartMain.formatPrice(
				getEveryProvider(order), 1).length()) {
			viewHolder.totalPrice.setText("0"
					+ ShoppingCartMain.formatPrice(
							getEveryProvider(order), 1));
		} else {
			viewHolder.totalPrice
					.setText(ShoppingCartMain.formatPrice(
							getEveryProvider(order), 1));
		}

		// A new nested adapter is built on each bind, so the inner list always shows the current
		// store's items.
		secAdapter = new ConfirmOrderSecAdapter(context, order, mHandler,
				recieverAddress);
		viewHolder.mListView.setAdapter(secAdapter);

		return convertView;
	}

	/**
	 * 计算每个供应链商品总价格
	 */
	private double getEveryProvider(ShopFirstLevle order) {
		// Sums quantity times unit price plus delivery fee for each line; for example price 10.5
		// with qty 2 and fee 5 gives 26, and a second line with price 3, qty 1 and no mode adds 3,
		// for 29. The fee is added once per line, not per unit.
		double everyProvider = 0;
		for (ShopSecondLevel secondLevel : order.getChildren()) {
			// Price and quantity are parsed from strings, so a non-numeric value throws
			// NumberFormatException.
			double pMoney = Double.valueOf(secondLevel.getGoodPrice());
			// 运费
			double fee = 0;
			// The fee counts only when both the delivery mode and its fee are present; otherwise
			// it stays 0.
			if (secondLevel.getDmode() != null
					&& secondLevel.getDmode().getFee() != null) {
				fee = secondLevel.getDmode().getFee() == null ? 0 : secondLevel
						.getDmode().getFee();
			}
			int num = Integer.valueOf(secondLevel.getGoodNum());
			everyProvider = everyProvider + num * pMoney + fee;
		}
		return everyProvider;

	}

	public class ViewHolder {
		// 店铺名称
		public TextView StoreName;
		// 产品数量
		public TextView goodsNum;
		// 产品总价格
		public TextView totalPrice;
		// 每个供应链商品的listview
		public ListView mListView;
		// 留言按钮
		public RelativeLayout messageBtn;
	}
}
