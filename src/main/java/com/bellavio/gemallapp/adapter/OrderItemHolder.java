package com.bellavio.gemallapp.adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The views of one order_item row, kept in the row's tag by OrderListAdapter.
 */
class OrderItemHolder {
	final OrderListAdapter adapter;
	ImageView goodsImage, secondGoodsImage;
	TextView orderCodeView, statusView, goodsNameView, goodsPriceView, goodsCountView, totalPriceView,
			orderTimeView, secondGoodsNameView, secondGoodsPriceView, moreGoodsView;
	Button firstButton, secondButton, thirdButton;
	RelativeLayout secondGoodsLayout;

	OrderItemHolder(OrderListAdapter adapter) {
		this.adapter = adapter;
	}
}
