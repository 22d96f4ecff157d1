/*
 * Backs a list of delivery addresses plus one extra footer row, and marks one row as chosen with a
 * tick image. The chosen position starts as the first address whose id equals the id given to the
 * constructor. It is recomputed by select() whenever the list is replaced, and moves to any row
 * the user taps, after which the list redraws. getSelectID reports that position, not an address
 * id.
 */
package com.bellavio.gemallapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.bean.AddressListBean;

import java.util.ArrayList;

public class SelectGoodsAddressAdapter extends BaseAdapter {

	ArrayList<AddressListBean> mListBean;
	Context mContext;
	/**
	 * Address id to preselect. It never changes, so setBean re-matches against this id rather than
	 * against the user's last tap.
	 */
	private String select_id;

	public SelectGoodsAddressAdapter(Context context,
			ArrayList<AddressListBean> listbean, String id) {
		mContext = context;
		mListBean = listbean;
		select_id = id;
		select();
	}

	public void setBean(ArrayList<AddressListBean> listbean) {
		mListBean = listbean;
		select();
	}

	/**
	 * Returns a row position. After a tap on the footer it equals mListBean.size(), one past the
	 * last address.
	 */
	public int getSelectID() {
		return select;
	}

	/**
	 * Position of the ticked row, shared by select(), getView and the row click listeners.
	 */
	private int select = 0;

	/**
	 * Stops at the first matching id: with ids a, b, c and select_id b, i=0 sets 0 and i=1
	 * matches, leaving 1. No match leaves 0. An empty list leaves the previous value untouched
	 * because the loop body never runs.
	 */
	private void select() {
		for (int i = 0; i < mListBean.size(); i++) {
			if (mListBean.get(i).GET_id().equals(select_id)) {
				select = i;
				break;
			} else {
				select = 0;
			}
		}
	}

	@Override
	public int getCount() {
		// One row beyond the addresses for the footer that holds the button layout.
		return mListBean.size() + 1;
	}

	@Override
	public Object getItem(int arg0) {
		return mListBean.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		return 0;
	}

	@Override
	public View getView(final int position, View view, ViewGroup parent) {
		ViewHolder mViewHolder;
		if (view == null) {
			view = LayoutInflater.from(mContext).inflate(
					R.layout.selectgoodsaddress_item, null);
			mViewHolder = new ViewHolder();
			mViewHolder.address = (TextView) view
					.findViewById(R.id.selectgoodsaddress_item_addrss);
			mViewHolder.phone = (TextView) view
					.findViewById(R.id.selectgoodsaddress_item_phone);
			mViewHolder.name = (TextView) view
					.findViewById(R.id.selectgoodsaddress_item_name);
			mViewHolder.default_ = (TextView) view
					.findViewById(R.id.selectgoodsaddress_item_default);
			mViewHolder.select_iv = (ImageView) view
					.findViewById(R.id.selectgoodsaddress_iv);
			mViewHolder.layout = (RelativeLayout) view
					.findViewById(R.id.selectgoodsaddress_item_layout);
			mViewHolder.btnlayout = (LinearLayout) view
					.findViewById(R.id.selectgoodsaddress_item_btnlayout);
			mViewHolder.yes = (Button) view
					.findViewById(R.id.selectgoodsaddress_yes_btn);
			view.setTag(mViewHolder);
		} else {
			mViewHolder = (ViewHolder) view.getTag();
		}
		// Footer row: the address layout is hidden, the buttons are shown, and the yes button is
		// hidden when there are no addresses.
		if (position == mListBean.size()) {
			mViewHolder.layout.setVisibility(View.GONE);
			mViewHolder.btnlayout.setVisibility(View.VISIBLE);
			if (mListBean.size() == 0) {
				mViewHolder.yes.setVisibility(View.GONE);
			} else {
				mViewHolder.yes.setVisibility(View.VISIBLE);
			}
		} else {
			mViewHolder.layout.setVisibility(View.VISIBLE);
			mViewHolder.btnlayout.setVisibility(View.GONE);
			AddressListBean bean = mListBean.get(position);
			mViewHolder.name.setText(bean.GET_real_name());
			mViewHolder.phone.setText(bean.GET_mobile());
			mViewHolder.address.setText(bean.GET_province_name()
					+ bean.GET_city_name() + bean.GET_district_name() + " "
					+ bean.GET_street());
			if (bean.GET_Default().equals("1")) {
				mViewHolder.default_.setVisibility(View.VISIBLE);
			} else {
				mViewHolder.default_.setVisibility(View.GONE);
			}
			// INVISIBLE rather than GONE keeps the tick's space, so rows stay aligned.
			if (select == position) {
				mViewHolder.select_iv.setVisibility(View.VISIBLE);
			} else {
				mViewHolder.select_iv.setVisibility(View.INVISIBLE);
			}
		}
		// Set on every bind so a recycled view's listener is replaced and the captured position
		// matches this row.
		view.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
                select = position;
                notifyDataSetChanged();
			}
		});

		return view;
	}

	public class ViewHolder {
		TextView address;
		TextView phone;
		TextView name;
		TextView default_;
		ImageView select_iv;
		LinearLayout btnlayout;
		RelativeLayout layout;
		Button yes;
	}

}
