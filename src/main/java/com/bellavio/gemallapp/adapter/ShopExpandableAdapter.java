/*
 * Backs a two-level cart list in which each group is a store (ShopFirstLevle) and each child is
 * one of its goods (ShopSecondLevel). Row views only read the beans. The listener classes bound in
 * getChildView and getGroupView change the beans in place, and store-wide changes then call
 * sendGroups, which ships the whole groups list to the owner's Handler. This adapter never calls
 * notifyDataSetChanged itself, so a redraw depends on what the handler's owner does with that
 * message. Quantity buttons instead update their own text view and bean directly.
 */
package com.bellavio.gemallapp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.bean.ShopFirstLevle;
import com.bellavio.gemallapp.bean.ShopSecondLevel;
import com.bellavio.gemallapp.config.BellavioApplication;
import com.bellavio.gemallapp.web.service.ServiceCart;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.Serializable;
import java.util.List;

public class ShopExpandableAdapter extends BaseExpandableListAdapter {
	/**
	 * 上下文
	 */
	Context context;
	/**
	 * 购物主数据源
	 */
	List<ShopFirstLevle> groups;

	private LayoutInflater inflater;

	/**
	 * Receives every groups message from sendGroups; it must be non-null, or the first store-wide
	 * change throws.
	 */
	private Handler handler;
	
	BellavioApplication application;

	public ShopExpandableAdapter(Context context, List<ShopFirstLevle> groups,
			Handler _handler) {

		this.context = context;

		this.groups = groups;

		this.inflater = LayoutInflater.from(context);

		this.handler = _handler;
		
		this.application = BellavioApplication.getInstance();
		
		this.imageOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.cart_goods_default)
				.showImageForEmptyUri(R.drawable.cart_goods_default)
				.showImageOnFail(R.drawable.cart_goods_default)
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.considerExifParams(true)
				.build();
	}
	
	/**
	 * Puts the groups list into a Bundle under the key "list"; the cast requires the list instance
	 * to be Serializable, otherwise a ClassCastException is thrown here.
	 */
	final void sendGroups(){
		Message msg = new Message();
		Bundle bd = new Bundle();
		bd.putSerializable("list", (Serializable)groups);
		msg.setData(bd);
		this.handler.sendMessage(msg);
	}

	@Override
	public Object getChild(int parentposition, int chlidposition) {
		List<ShopSecondLevel> children = groups.get(parentposition)
				.getChildren();

		return children.get(chlidposition);
	}

	@Override
	public long getChildId(int arg0, int arg1) {
		ShopSecondLevel sh = (ShopSecondLevel) ((groups.get(arg0)
				.getChildren()).get(arg1));

		// The goods id string is parsed as a long, so "1024" gives 1024, and a non-numeric id
		// throws NumberFormatException; hasStableIds returns false, so these ids are not used for
		// stable rows.
		return Long.valueOf(sh.getGoodId());
	}

	/**
	 * 更新购物车
	 */
	ServiceCart cartService = new ServiceCart();
	/**
	 * 加载图片快捷方式
	 */
	private DisplayImageOptions imageOptions;

	@Override
	public View getChildView(final int groupPosition, final int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {

		CartViewHolder viewHolder = null;
		
		// New rows inflate the layout and look up every view once; recycled rows take the
		// CartViewHolder from the tag.
		if (convertView == null) {
			viewHolder = new CartViewHolder(this);
			convertView = inflater.inflate(R.layout.item_expand_group_second,
					null);
			viewHolder.thumbnailView = (ImageView) convertView
					.findViewById(R.id.image_product);
			viewHolder.nameView = (TextView) convertView
					.findViewById(R.id.product_name);
			viewHolder.priceView = (TextView) convertView
					.findViewById(R.id.uni_price);
			viewHolder.countView = (TextView) convertView
					.findViewById(R.id.quantity_product);
			viewHolder.topLayout = (RelativeLayout) convertView
					.findViewById(R.id.shop_layouterea);
			viewHolder.bottomLayout = (RelativeLayout) convertView
					.findViewById(R.id.shop_Bottomarea);
			viewHolder.subtitleView = (TextView) convertView
					.findViewById(R.id.quantity);
			viewHolder.deleteButton = (Button) convertView
					.findViewById(R.id.delet_quantity);
			viewHolder.editButton = (Button) convertView
					.findViewById(R.id.remove_quantity);
			viewHolder.buyButton = (Button) convertView
					.findViewById(R.id.btn_buy);
			viewHolder.selectCheckBox = (CheckBox) convertView
					.findViewById(R.id.cbxSelect);
			viewHolder.totalView = (TextView) convertView
					.findViewById(R.id.edit_goods_name);
			viewHolder.stockView = (TextView) convertView
					.findViewById(R.id.goods_spec);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (CartViewHolder)convertView.getTag();
		}

		final ShopSecondLevel sh = (ShopSecondLevel) groups.get(groupPosition)
				.getChildren().get(childPosition);
		
		//**商品图片**//
		ImageLoader.getInstance().displayImage(sh.getImg(), viewHolder.thumbnailView, this.imageOptions);
		// get_failure() == 1 marks an unavailable item: its name becomes the "no such item or item
		// withdrawn" message, price and spec fall back to "0" and "" when null, and the button
		// that carries the increase handler is grayed and disabled.
		if (sh.get_failure() == 1) {
			viewHolder.nameView.setText("没有此商品或商品已下架");
			if (sh.getGoodPrice() != null) {
				viewHolder.priceView.setText(sh.getGoodPrice());
			} else {
				viewHolder.priceView.setText("0");
			}
			viewHolder.countView.setText(sh.getGoodNum());
			// The quantity appears twice, once in the normal top area and once in the edit area
			// between the plus and minus buttons.
			viewHolder.subtitleView.setText(sh.getGoodNum());
			if (sh.getSpec() != null) {
				viewHolder.stockView.setText(sh.getSpec());
			} else {
				viewHolder.stockView.setText("");
			}
			viewHolder.deleteButton.setTextColor(Color.GRAY);
			viewHolder.deleteButton.setEnabled(false);
		} else {
			//**商品名称**//
			viewHolder.nameView.setText(sh.getGoodName());
			//**商品价格**//
			viewHolder.priceView.setText(sh.getGoodPrice());
			//**商品数量**/
			viewHolder.countView.setText(sh.getGoodNum());
			viewHolder.subtitleView.setText(sh.getGoodNum());
			viewHolder.stockView.setText(sh.getSpec());
			viewHolder.deleteButton.setTextColor(Color.BLACK);
			viewHolder.deleteButton.setEnabled(true);
		}
		// Tapping the item's top area opens its detail screen.
		viewHolder.topLayout.setOnClickListener(new ProductDetailClickListener(this, sh));

		// For available items the button carrying the decrease handler is black and enabled above
		// quantity 1; at 1 it is only grayed, and the decrease handler ignores clicks at 1 anyway.
		// Unavailable items get it grayed and disabled.
		if (1 != sh.get_failure()) {
			if (Integer.parseInt(sh.getGoodNum()) > 1) {

				viewHolder.editButton.setTextColor(Color.BLACK);
				viewHolder.editButton.setEnabled(true);
			} else {
				viewHolder.editButton.setTextColor(Color.GRAY);
			}

		} else {
			viewHolder.editButton.setTextColor(Color.GRAY);
			viewHolder.editButton.setEnabled(false);
		}
		// showNum 1 shows the normal top area; any other value, which StoreEditClickListener sets
		// to 2, shows the edit area with the name, or with the unavailable message for failed
		// items.
		if (1 == sh.getShowNum()) {

			viewHolder.topLayout.setVisibility(View.VISIBLE);
			viewHolder.bottomLayout.setVisibility(View.GONE);

		} else {

			if (1 != sh.get_failure()) {
				viewHolder.totalView.setText(sh.getGoodName());
			} else {
				viewHolder.totalView.setText("没有此商品或商品已下架");
			}

			viewHolder.topLayout.setVisibility(View.GONE);
			viewHolder.bottomLayout.setVisibility(View.VISIBLE);

		}
		// Clearing the listener first stops setChecked from firing a listener left on a recycled
		// view, which would belong to a different item.
		viewHolder.selectCheckBox.setOnCheckedChangeListener(null);
		if (sh.getIsSelect() == 0) {
			viewHolder.selectCheckBox.setChecked(false);

		} else {

			viewHolder.selectCheckBox.setChecked(true);
		}
		
		// These are the same view objects the quantity listeners change, so each plus or minus
		// click updates the visible row directly.
		TextView numText = viewHolder.subtitleView;
		Button minusButton = viewHolder.editButton;
		List<ShopSecondLevel> children = this.groups.get(groupPosition).getChildren();

		// deleteButton carries the increase handler, editButton the decrease handler and buyButton
		// the delete handler; all receive the store's live children list and this row's position.
		viewHolder.deleteButton.setOnClickListener(new GoodNumIncreaseListener(this,numText,minusButton,children,childPosition));
		viewHolder.editButton.setOnClickListener(new GoodNumDecreaseListener(this,numText,minusButton,children,childPosition));
		viewHolder.buyButton.setOnClickListener(new CartDeleteClickListener(this,children,childPosition,groupPosition));
		// The selection listener is attached last, after setChecked, so binding the row never
		// triggers it.
		viewHolder.selectCheckBox.setOnCheckedChangeListener(new CartCheckedChangeListener(this,children,childPosition));

		return convertView;
	}

	@Override
	public int getChildrenCount(int parentposition) {
		List<ShopSecondLevel> children = groups.get(parentposition)
				.getChildren();
		return children.size();
	}

	@Override
	public Object getGroup(int arg0) {
		return groups.get(arg0);
	}

	@Override
	public int getGroupCount() {
		return groups.size();
	}

	@Override
	public long getGroupId(int itemId) {
		return itemId;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {

		GoodsViewHolder viewHolder = null;
		
		// checkBox and selectCheckBox are looked up from the same id, so both fields point to one
		// view.
		if (convertView == null) {
			viewHolder = new GoodsViewHolder(this);
			convertView = inflater.inflate(R.layout.item_expand_group_first,
					null);
			viewHolder.checkBox = (CheckBox) convertView
					.findViewById(R.id.cbx_store_select);
			viewHolder.titleView = (TextView) convertView
					.findViewById(R.id.store_edit);
			viewHolder.selectCheckBox = (CheckBox) convertView
					.findViewById(R.id.cbx_store_select);
			viewHolder.contentView = convertView
					.findViewById(R.id.item_content);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (GoodsViewHolder)convertView.getTag();
		}

		// The first store hides item_content, and every later store shows it.
		if (groupPosition == 0) {
			viewHolder.contentView.setVisibility(View.GONE);
		} else {
			viewHolder.contentView.setVisibility(View.VISIBLE);
		}

		viewHolder.checkBox.setText(groups.get(groupPosition).getStoreName());

		ShopFirstLevle shopFirstLevle = groups.get(groupPosition);

		int btnStatus = shopFirstLevle.getBtnState();


		// Button state 1 shows "Edit" and any other value "Done"; StoreEditClickListener captures
		// this same value, so a click acts on the state that was shown at bind time.
		if (1 == btnStatus) {

			viewHolder.titleView.setText("编辑");

		} else {

			viewHolder.titleView.setText("完成");

		}

		// Same reason as for child rows: no stale listener may fire while the recycled checkbox is
		// set.
		viewHolder.selectCheckBox.setOnCheckedChangeListener(null);
		if (shopFirstLevle.getIsSelect() == 0) {
			viewHolder.selectCheckBox.setChecked(false);

		} else {

			viewHolder.selectCheckBox.setChecked(true);
		}
		
		viewHolder.titleView.setOnClickListener(new StoreEditClickListener(this,groupPosition,btnStatus));

		// GroupCheckedListener only installs a click listener; the store-wide change happens when
		// that listener runs.
		viewHolder.selectCheckBox
				.setOnCheckedChangeListener(new GroupCheckedListener(this,groupPosition));
		return convertView;
	}

	@Override
	public boolean hasStableIds() {

		return false;
	}

	@Override
	public boolean isChildSelectable(int parentposition, int chlidposition) {
		// Child rows are not selectable through the list; every interaction goes through the row's
		// own listeners.
		return false;
	}


}
