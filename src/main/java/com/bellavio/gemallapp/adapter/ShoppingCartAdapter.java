/*
 * Shows a shopping cart grouped by store in an expandable list, with goods as children. Per-group
 * edit state and per-item selection and quantity live in the ShopFirstLevle and ShopSecondLevel
 * models. Taps change those models directly, or, for saving edits and deleting goods, call
 * ServiceCart and change them once the server answers. After each change, sendMessage posts the
 * whole list to the Handler given by the caller; no view refresh is started here. A group's edit
 * toggle switches its children between a display layout and an edit layout with quantity buttons,
 * and leaving edit mode sends every child's quantity in one update.
 */
package com.bellavio.gemallapp.adapter;

import android.content.Context;
import android.content.Intent;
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
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.g.seed.web.result.JsonResult;
import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.activity.BusinessGoodDetailsMainSec;
import com.bellavio.gemallapp.bean.ShopCartNum;
import com.bellavio.gemallapp.bean.ShopFirstLevle;
import com.bellavio.gemallapp.bean.ShopSecondLevel;
import com.bellavio.gemallapp.config.BellavioApplication;
import com.bellavio.gemallapp.data.util.UserSp;
import com.bellavio.gemallapp.web.resultlistener.MyResultListener;
import com.bellavio.gemallapp.web.service.PO;
import com.bellavio.gemallapp.web.service.ServiceCart;
import com.google.gson.reflect.TypeToken;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

public class ShoppingCartAdapter extends BaseExpandableListAdapter {

	private Context context;

	private LayoutInflater inflater;

	private List<ShopFirstLevle> goodList;

	private Handler mHandler;
	private BellavioApplication application;

	/**
	 * Shared by every edit-save and delete request made from this adapter's rows.
	 */
	private ServiceCart cartService=new ServiceCart();
	
	private DisplayImageOptions options;

	public ShoppingCartAdapter(Context context, List<ShopFirstLevle> goodList,
			Handler mHandler) {
		super();
		this.context = context;
		this.goodList = goodList;
		this.inflater = LayoutInflater.from(context);
		this.mHandler = mHandler;
		this.application = BellavioApplication.getInstance();
		// Shared image options: the placeholder covers loading, empty and failed URLs, and corners
		// are rounded with radius 25.
		options = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.default_small_icon)
				.showImageForEmptyUri(R.drawable.default_small_icon)
				.showImageOnFail(R.drawable.default_small_icon)
				.cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
				.displayer(new RoundedBitmapDisplayer(25)).build();
	}

	@Override
	public int getGroupCount() {
		return goodList.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return goodList.get(groupPosition).getChildren().size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return goodList.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return goodList.get(groupPosition).getChildren().get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		// Store ids are numeric strings; Long.valueOf throws NumberFormatException on anything
		// else.
		return Long.valueOf(goodList.get(groupPosition).getStoreId());
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return Long.valueOf(goodList.get(groupPosition).getChildren()
				.get(childPosition).getGoodId());
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Children report as not selectable, so their taps are handled by the listeners set on
		// their inner views.
		return false;
	}

	@Override
	public View getGroupView(final int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {

		FirViewHolder viewHolder;

		if (convertView == null) {
			viewHolder = new FirViewHolder();
			convertView = inflater.inflate(R.layout.shopping_cart_first, null);
			// storeName and groupCheckBox are looked up by the same id, so both hold one CheckBox.
			// Its text is the store name and its check state is the group selection.
			viewHolder.storeName = (CheckBox) convertView
					.findViewById(R.id.select_all_btn);
			viewHolder.editTV = (TextView) convertView
					.findViewById(R.id.edit_tv);
			viewHolder.groupCheckBox = (CheckBox) convertView
					.findViewById(R.id.select_all_btn);
			viewHolder.topView = convertView.findViewById(R.id.cart_v);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (FirViewHolder) convertView.getTag();
		}
		// The top spacer is hidden only above the first store.
		if (groupPosition == 0) {
			viewHolder.topView.setVisibility(View.GONE);
		} else {
			viewHolder.topView.setVisibility(View.VISIBLE);
		}
		viewHolder.storeName.setText(goodList.get(groupPosition).getStoreName());
		final ShopFirstLevle firstLevle = goodList.get(groupPosition);
		// btnState 1 means display mode (label 编辑, edit); any other value shows 完成, done. The
		// state is read here, so the click handler acts on the value at bind time.
		final int state = firstLevle.getBtnState();
		if (1 == state) {
			viewHolder.editTV.setText("编辑");
		} else {
			viewHolder.editTV.setText("完成");
		}
		if (firstLevle.getIsSelect() == 0) {
			viewHolder.groupCheckBox.setChecked(false);
		} else {
			viewHolder.groupCheckBox.setChecked(true);
		}

		viewHolder.editTV.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				final ShopFirstLevle shopFirstLevle = goodList
						.get(groupPosition);
				// Entering edit: every child gets showNum 2, which getChildView renders with the
				// edit layout.
				if (1 == state) {
					shopFirstLevle.setBtnState(2);
					final List<ShopSecondLevel> list = shopFirstLevle
							.getChildren();
					final int childSize = list.size();
					for (int i = 0; i < childSize; i++) {
						ShopSecondLevel secondLevel = list.get(i);
						secondLevel.setShowNum(2);
					}
					sendMessage();
				} else if (2 == state) {
					final UserSp u = UserSp.getInstance(v.getContext());
					PO.POCartUpdate po = new PO.POCartUpdate(u.getGaiNumber(""),
							u.getToken(""), "", 
							Integer.parseInt(shopFirstLevle.getStoreId()));
					
					
					final List<ShopSecondLevel> list = shopFirstLevle
							.getChildren();
					final int childSize = list.size();
					for (int i = 0; i < childSize; i++) {
						ShopSecondLevel secondLevel = list.get(i);
						// Adds one segment per child in goodId-specId-quantity| form. For example,
						// goods 12, spec 3, quantity 2 adds 12-3-2|, so two children give
						// 12-3-2|15-1-1|.
						po.goodsId_specId_quantity+=secondLevel.getGoodId()+"-"+secondLevel.getSpecId()+"-"+secondLevel.getGoodNum()+"|";
					}
					cartService.cartUpdate(po, new MyResultListener(v
							.getContext(), "请稍候...") {

						@Override
						public void normalResult(JsonResult result) {

							shopFirstLevle.setBtnState(1);
							for (int i = 0; i < childSize; i++) {
								ShopSecondLevel secondLevel = list.get(i);
								secondLevel.setShowNum(1);
							}
							sendMessage();
						}

					});
				}
				// Runs for both states, so in the saving case the list is posted before the
				// request finishes and again from normalResult.
				sendMessage();

			}
		});

		viewHolder.groupCheckBox
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							final boolean isChecked) {

						// The click listener is set inside the check-change callback, so it
						// captures the state from the latest change. On a tap, CompoundButton
						// toggles first, which fires this callback, and then runs the click
						// listener with the new value.
						buttonView.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {

								// Group selection cascades: every child takes the group's new
								// state.
								final ShopFirstLevle mFirstLevle = goodList
										.get(groupPosition);
								List<ShopSecondLevel> mChildrens = mFirstLevle
										.getChildren();
								int mSize = mChildrens.size();
								for (int t = 0; t < mSize; t++) {
									ShopSecondLevel mShopSecondLevel = mChildrens
											.get(t);
									if (isChecked) {
										mShopSecondLevel.setIsSelect(1);
									} else {
										mShopSecondLevel.setIsSelect(0);
									}
								}
								if (isChecked) {
									mFirstLevle.setIsSelect(1);
								} else {
									mFirstLevle.setIsSelect(0);
								}
								sendMessage();
							}

						});

					}
				});
		return convertView;
	}

	@Override
	public View getChildView(final int groupPosition, final int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {

		SecViewHolder viewHolder;

		if (convertView == null) {

			viewHolder = new SecViewHolder();
			convertView = inflater.inflate(R.layout.shopping_cart_second, null);

			viewHolder.img = (ImageView) convertView
					.findViewById(R.id.good_icon);
			viewHolder.goodName = (TextView) convertView
					.findViewById(R.id.good_name);
			viewHolder.goodPrice = (TextView) convertView
					.findViewById(R.id.good_price);
			viewHolder.goodNum = (TextView) convertView
					.findViewById(R.id.good_num);
			viewHolder.layoutDone = (RelativeLayout) convertView
					.findViewById(R.id.shopping_center_done);
			viewHolder.layoutEdit = (RelativeLayout) convertView
					.findViewById(R.id.shopping_center_edit);
			viewHolder.goodNumTV = (TextView) convertView
					.findViewById(R.id.num_tv);
			viewHolder.addBtn = (Button) convertView.findViewById(R.id.add_btn);
			viewHolder.subBtn = (Button) convertView.findViewById(R.id.sub_btn);
			viewHolder.deleteBtn = (Button) convertView
					.findViewById(R.id.delete_btn);
			viewHolder.selCheckBox = (CheckBox) convertView
					.findViewById(R.id.select_btn);
			viewHolder.editName = (TextView) convertView
					.findViewById(R.id.edit_name);
			viewHolder.goodSpec = (TextView) convertView
					.findViewById(R.id.good_spec);
			convertView.setTag(viewHolder);

		} else {
			viewHolder = (SecViewHolder) convertView.getTag();
		}

		final ShopSecondLevel secondLevel = (ShopSecondLevel) goodList
				.get(groupPosition).getChildren().get(childPosition);

		ImageLoader.getInstance().displayImage(secondLevel.getImg(),
				viewHolder.img, options);
		viewHolder.goodName.setText(secondLevel.getGoodName());
		viewHolder.goodPrice.setText(secondLevel.getGoodPrice());
		viewHolder.goodNum.setText(secondLevel.getGoodNum());
		viewHolder.goodNumTV.setText(secondLevel.getGoodNum());
		viewHolder.goodSpec.setText(secondLevel.getSpec());
		viewHolder.goodName.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent();
				intent.putExtra("goodsId", Integer.valueOf(secondLevel
						.getGoodId()));
				intent.putExtra("CityName ", "广州市");
				intent.setClass(context, BusinessGoodDetailsMainSec.class);
				context.startActivity(intent);
			}
		});

		// goodNum holds a decimal string. At 1 the minus button is grayed to show it cannot go
		// lower.
		if (Integer.parseInt(secondLevel.getGoodNum()) > 1) {
			viewHolder.subBtn.setTextColor(Color.BLACK);
		} else {
			viewHolder.subBtn.setTextColor(Color.GRAY);
		}

		// showNum 1 is display mode; any other value shows the edit layout, with the name repeated
		// in editName.
		if (1 == secondLevel.getShowNum()) {
			viewHolder.layoutDone.setVisibility(View.VISIBLE);
			viewHolder.layoutEdit.setVisibility(View.GONE);
		} else {
			viewHolder.editName.setText(secondLevel.getGoodName());
			viewHolder.layoutDone.setVisibility(View.GONE);
			viewHolder.layoutEdit.setVisibility(View.VISIBLE);
		}

		if (secondLevel.getIsSelect() == 0) {
			viewHolder.selCheckBox.setChecked(false);
		} else {
			viewHolder.selCheckBox.setChecked(true);
		}

		// Captured so the quantity handlers update this row's text and model without rebinding.
		final TextView goodNum = viewHolder.goodNumTV;
		final Button subBtn = viewHolder.subBtn;
		final List<ShopSecondLevel> children = goodList.get(groupPosition)
				.getChildren();
		// Reads the shown number, not the model, and writes the result back to the model. The
		// change reaches the server only when the group's edit is completed. Starting at 1, a tap
		// shows 2 and darkens the minus button.
		viewHolder.addBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Integer num = Integer
						.valueOf(goodNum.getText().toString()) + 1;
				goodNum.setText(num.toString());
				if (num.intValue() > 1) {
					subBtn.setTextColor(Color.BLACK);
					children.get(childPosition).setGoodNum(num.toString());
				}
			}
		});

		viewHolder.subBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Never goes below 1: at 2, a tap shows 1, grays the button and stores 1; at 1,
				// nothing changes.
				Integer num = Integer.valueOf(goodNum.getText().toString());
				if (num.intValue() > 1) {
					num = num - 1;
					goodNum.setText(num.toString());
					if (num.equals(1)) {
						subBtn.setTextColor(Color.GRAY);
					}
					children.get(childPosition).setGoodNum(num.toString());
				}
			}
		});

		viewHolder.deleteBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// The good is removed from the model only after the server confirms. If it was the
				// group's last child, the whole store group at groupPosition is removed as well.
				final ShopSecondLevel shopSecondLevel = children
						.get(childPosition);
				final UserSp u = UserSp.getInstance(v.getContext());
				PO.POCartDel po=new PO.POCartDel(u.getGaiNumber(""), u.getToken(""),
						Integer.valueOf(shopSecondLevel.getGoodId()), shopSecondLevel.getSpecId());
				cartService.cartDel(po,new MyResultListener(v.getContext(), "请稍候...") {
					
					@Override
					public void normalResult(JsonResult result) {
						Type type = new TypeToken<ShopCartNum>() {
						}.getType();
						// The response carries the new cart total, which setCartCount stores
						// application-wide.
						final ShopCartNum shopCartNum = (ShopCartNum)result.getData(type);
						
						if (1 == children.size()) {
							children.remove(shopSecondLevel);
							goodList.remove(groupPosition);
						} else {
							children.remove(shopSecondLevel);
						}
						application.setCartCount(shopCartNum.getNum());
						sendMessage();
					}
				});
			}
		});

		viewHolder.selCheckBox
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							final boolean isChecked) {

						// Same pattern as the group box: the latest check state is applied to this
						// child on tap. The group's own flag is not recomputed here.
						buttonView.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								if (isChecked) {
									children.get(childPosition)
											.setIsSelect(1);
								} else {
									children.get(childPosition)
											.setIsSelect(0);
								}
								sendMessage();
							}
						});
					}
				});

		return convertView;
	}

	/**
	 * goodList must be Serializable for this cast; the list is placed in the message under the key
	 * list.
	 */
	private void sendMessage() {
		Message msg = new Message();
		Bundle bundle = new Bundle();
		bundle.putSerializable("list", (Serializable) goodList);
		msg.setData(bundle);
		mHandler.sendMessage(msg);
	}

	public class FirViewHolder {
		public CheckBox storeName;
		public TextView editTV;
		public CheckBox groupCheckBox;
		public View topView;
	}

	public class SecViewHolder {
		public ImageView img;
		public TextView goodName;
		public TextView goodPrice;
		public TextView goodNum;
		public RelativeLayout layoutDone;
		public RelativeLayout layoutEdit;
		public TextView goodNumTV;
		public Button addBtn;
		public Button subBtn;
		public Button deleteBtn;
		public CheckBox selCheckBox;
		public TextView editName;
		public TextView goodSpec;
	}
}
