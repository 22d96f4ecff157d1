/*
 * Lists the goods lines of one shop's order on the confirmation screen and lets the user change
 * each line's quantity and pick its delivery mode. Quantity buttons update both the line bean and
 * the order's total count. A delivery-mode pick comes back through a static callback registered on
 * DistributionModeActivity just before that activity starts. Every change then calls sendMessage,
 * which posts the whole line list and both price fields to the handler passed in by the caller.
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
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.activity.DistributionModeActivity;
import com.bellavio.gemallapp.activity.DModeSelectCallback;
import com.bellavio.gemallapp.bean.DMode;
import com.bellavio.gemallapp.bean.RecieverAddress;
import com.bellavio.gemallapp.bean.ShopFirstLevle;
import com.bellavio.gemallapp.bean.ShopSecondLevel;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.io.Serializable;
import java.util.List;

public class ConfirmOrderSecAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	/**
	 * Taken directly from orderFirst.getChildren(), so quantity and delivery-mode edits change the
	 * elements of the order's own list, which sendMessage then ships to the handler.
	 */
	private List<ShopSecondLevel> orderSec;
	private Context context;
	private Handler mHandler;
	private ShopFirstLevle order;
	/**
	 * Sent under the key changePrice with every message.
	 */
	private float changePrice = 0;
	/**
	 * One value shared by all rows: it holds the fee of the delivery mode picked most recently on
	 * any line, not a per-line total.
	 */
	private double expressPrice = 0;
	private RecieverAddress recieverAddress;


	public class ViewHolder {
		public ImageView goodIcon;
		public TextView goodName, goodStandard;// 商品名，商品规格
		public TextView goodPrice, goodNum;// 商品单价，商品数量
		public TextView numTV;
		public TextView express_price;
		public Button subBtn, addBtn;// 减数按钮，加数按钮
	}
	private DisplayImageOptions options;
	public ConfirmOrderSecAdapter(Context context,
			ShopFirstLevle orderFirst, Handler mHandler,
			RecieverAddress mRecieverAddress) {
		this.context = context;
		this.orderSec = orderFirst.getChildren();
		this.mHandler = mHandler;
		this.order = orderFirst;
		this.recieverAddress = mRecieverAddress;
		// Loading, empty-URI and failed images all show default_small_icon. Images are cached in
		// memory and on disk and drawn with rounded corners of radius 20.
		options = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.default_small_icon)
		.showImageForEmptyUri(R.drawable.default_small_icon)
		.showImageOnFail(R.drawable.default_small_icon)
		.cacheInMemory(true)
		.cacheOnDisk(true)
		.considerExifParams(true)
		.displayer(new RoundedBitmapDisplayer(20))
		.build();
	}

	public int getCount() {
		return orderSec.size();
	}

	public Object getItem(int position) {
		return orderSec.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if (convertView == null) {
			viewHolder = new ViewHolder();
			inflater = LayoutInflater.from(context);
			convertView = inflater.inflate(R.layout.confirm_order_sec_item,
					null);
			viewHolder.goodIcon = (ImageView) convertView
					.findViewById(R.id.good_icon);
			viewHolder.goodName = (TextView) convertView
					.findViewById(R.id.good_name);
			viewHolder.goodStandard = (TextView) convertView
					.findViewById(R.id.good_standard);
			viewHolder.goodPrice = (TextView) convertView
					.findViewById(R.id.good_price);
			viewHolder.goodNum = (TextView) convertView
					.findViewById(R.id.good_num);
			viewHolder.numTV = (TextView) convertView.findViewById(R.id.num_tv);
			viewHolder.addBtn = (Button) convertView.findViewById(R.id.add_btn);
			viewHolder.subBtn = (Button) convertView.findViewById(R.id.sub_btn);
			viewHolder.express_price = (TextView) convertView
					.findViewById(R.id.express_price);
			// Attached only when a row is first inflated, so it reads the position from the view
			// tag at click time; recycled rows get a fresh tag on every bind.
			convertView.findViewById(R.id.peisong).setOnClickListener(
					new View.OnClickListener() {

						@Override
						public void onClick(View v1) {
							final ShopSecondLevel goods = orderSec.get((Integer) v1.getTag());
							// Builds the goods id followed by a pipe, e.g. id 42 becomes "42|".
							String goodId = goods.getGoodId() + "|";
							Intent intent = new Intent(context,
									DistributionModeActivity.class);
							final View v = v1;
							// The callback is set before the activity starts, so the selection can
							// reach this line's bean and label once the user picks a mode.
							DistributionModeActivity
									.setCallback(new DModeSelectCallback() {

										@Override
										public void onDModeSelected(DMode dMode) {
											goods.setDmode(dMode);
											TextView express_price = (TextView) v
													.findViewById(R.id.express_price);
											// Mode 0 shows only the name. Any other mode appends
											// the fee and 元, e.g. name "快递" with fee 10 shows "快递
											// 10元".
											if (dMode.getMode() != 0) {
												express_price.setText(dMode.getName()
														+ " " + dMode.getFee() + "元");
											} else {
												express_price.setText(dMode
														.getName());
											}
											expressPrice = dMode.getFee();
											sendMessage();
										}
									});
							// The activity starts only when the receiver address has an id.
							// Otherwise the click only registers the callback.
							if (ConfirmOrderSecAdapter.this.recieverAddress
									.getId() != null) {
								intent.putExtra("cityId",
										ConfirmOrderSecAdapter.this.recieverAddress
												.getCityId());
								intent.putExtra("goodId", goodId);
								context.startActivity(intent);
							}

						}
					});
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// Rebound on every call so the click listener above resolves the row's current position,
		// not the one it was inflated for.
		convertView.findViewById(R.id.peisong).setTag(position);
		ImageLoader.getInstance().displayImage(
				orderSec.get(position).getImg(), viewHolder.goodIcon, options);
		viewHolder.goodName.setText(orderSec.get(position).getGoodName());
		viewHolder.goodStandard.setText(orderSec.get(position).getSpec());
		viewHolder.goodPrice.setText(orderSec.get(position).getGoodPrice());
		viewHolder.goodNum.setText(orderSec.get(position).getGoodNum());
		viewHolder.numTV.setText(orderSec.get(position).getGoodNum());

		// Restores the label from the mode stored on the bean. A missing mode or a missing fee
		// falls back to the prompt text.
		DMode dMode = orderSec.get(position).getDmode();
		if (dMode != null && dMode.getFee() != null) {
			if (dMode.getMode() != 0) {
				viewHolder.express_price.setText(dMode.getName() + " "
						+ dMode.getFee() + "元");
			} else {
				viewHolder.express_price.setText(dMode.getName());
			}
		} else {
			viewHolder.express_price.setText("请选择配送地址");
		}

		// Quantity is parsed as an int, so a non-numeric value throws NumberFormatException. The
		// minus button is black above 1 and gray at 1.
		if (Integer.parseInt(orderSec.get(position).getGoodNum()) > 1) {
			viewHolder.subBtn.setTextColor(Color.BLACK);
		} else {
			viewHolder.subBtn.setTextColor(Color.GRAY);
		}
		// Captured for the listeners below, which are replaced on every bind so they always act on
		// this position's views and bean.
		final TextView goodNum = viewHolder.numTV;
		final Button subBtn = viewHolder.subBtn;
		final ShopSecondLevel children = orderSec.get(position);
		viewHolder.addBtn.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// Reads the count from the displayed text, which was set from the bean at bind
				// time and is kept in step by both buttons.
				int num = Integer.valueOf(goodNum.getText().toString());
				num++;
				goodNum.setText(String.valueOf(num));
				children.setGoodNum(String.valueOf(num));
				// Keeps the order's total goods count in step with the line change, e.g. lines of
				// 2 and 3 give a total of 5, and one add makes it 6.
				int totalNum = Integer.valueOf(order.getGoodsNum());
				totalNum++;
				order.setGoodsNum(String.valueOf(totalNum));
				if (num > 1) {
					subBtn.setTextColor(Color.BLACK);
				}
				sendMessage();
			}
		});

		viewHolder.subBtn.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				int num = Integer.valueOf(goodNum.getText().toString());
				// A count of 1 is the floor. At 1 the click changes nothing and sends no message.
				if (num > 1) {
					num--;
					goodNum.setText(String.valueOf(num));
					children.setGoodNum(String.valueOf(num));
					int totalNum = Integer.valueOf(order.getGoodsNum());
					totalNum--;
					order.setGoodsNum(String.valueOf(totalNum));
					if (num == 1) {
						subBtn.setTextColor(Color.GRAY);
					}
					sendMessage();
				}
			}
		});
		return convertView;
	}

	/**
	 * Builds a new Message whose bundle carries the line list and both prices. The list is cast to
	 * Serializable, so a list class that does not implement it throws ClassCastException.
	 */
	private void sendMessage() {
		Message msg = new Message();
		Bundle bundle = new Bundle();
		bundle.putSerializable("list", (Serializable) orderSec);
		bundle.putFloat("changePrice", changePrice);

		bundle.putDouble("expressPrice", expressPrice);
		msg.setData(bundle);
		mHandler.sendMessage(msg);
	}
}
