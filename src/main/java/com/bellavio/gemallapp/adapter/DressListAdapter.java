/*
 * Shows the user's saved addresses with one extra row at the end holding an add button. Tapping an
 * address row opens AddAddress with that address bean and code 1. setBean swaps in a new list, and
 * the count and rows read from it on the next layout pass.
 */
package com.bellavio.gemallapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.activity.AddAddress;
import com.bellavio.gemallapp.bean.AddressListBean;

import java.util.ArrayList;

public class DressListAdapter extends BaseAdapter {
	Context mContext;
	ArrayList<AddressListBean> mListBean;

	public void setBean(ArrayList<AddressListBean> listbean) {
		this.mListBean = listbean;
	}

	public DressListAdapter(Context context, ArrayList<AddressListBean> listbean) {
		this.mContext = context;
		this.mListBean = listbean;
	}

	@Override
	public int getCount() {
		// One more than the address count, e.g. 3 addresses give 4 rows, where position 3 is the
		// add-button row.
		return mListBean.size() + 1;
	}

	@Override
	public Object getItem(int posistion) {
		return mListBean.get(posistion);
	}

	@Override
	public long getItemId(int posistion) {
		return 0;
	}

	@Override
	public View getView(final int posistion, View view, ViewGroup parent) {
		final ViewHolder mViewHolder;
		if (view == null) {
			view = LayoutInflater.from(mContext).inflate(
					R.layout.adresslist_item, null);
			mViewHolder = new ViewHolder();
			mViewHolder.address = (TextView) view
					.findViewById(R.id.addreeslist_item_addrss);
			mViewHolder.phone = (TextView) view
					.findViewById(R.id.addreeslist_item_phone);
			mViewHolder.name = (TextView) view
					.findViewById(R.id.addreeslist_item_name);
			mViewHolder.default_ = (TextView) view
					.findViewById(R.id.addreeslist_item_default);
			mViewHolder.layout = (RelativeLayout) view
					.findViewById(R.id.address_item_layout);
			mViewHolder.button = (Button) view
					.findViewById(R.id.addaddress_btn_add);
			view.setTag(mViewHolder);
		} else {
			mViewHolder = (ViewHolder) view.getTag();
		}
		System.out.println("position : " + posistion);
		// Hides the address layout and shows the button. The click listener is cleared because a
		// recycled view may still carry one from an address row.
		if (posistion == mListBean.size()) {//count为 集合大小+1；显示加号添加item
			mViewHolder.layout.setVisibility(View.GONE);
			mViewHolder.button.setVisibility(View.VISIBLE);
			view.setOnClickListener(null);
			view.setClickable(false);
		} else {
			mViewHolder.layout.setVisibility(View.VISIBLE);
			mViewHolder.button.setVisibility(View.GONE);
			AddressListBean bean = mListBean.get(posistion);
			mViewHolder.name.setText(bean.GET_real_name());
			mViewHolder.phone.setText(bean.GET_mobile());
			// Province, city and district are joined without separators, and only the street is
			// set apart by a space.
			mViewHolder.address.setText(bean.GET_province_name()
					+ bean.GET_city_name() + bean.GET_district_name() + " "
					+ bean.GET_street());
			// Only the value "1" shows the default tag. Because equals is called on the returned
			// value, a null value throws.
			if (bean.GET_Default().equals("1")) {
				mViewHolder.default_.setVisibility(View.VISIBLE);
			} else {
				mViewHolder.default_.setVisibility(View.GONE);
			}
			// Looks up the bean by the captured position when clicked and passes it serialized
			// under "addressbean".
			view.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent in = new Intent(mContext, AddAddress.class);
					Bundle bundle = new Bundle();
					bundle.putSerializable("addressbean",
							mListBean.get(posistion));
					in.putExtras(bundle);
					in.putExtra("code", 1);
					mContext.startActivity(in);
				}
			});
		}

		return view;
	}

	public class ViewHolder {
		TextView name;
		TextView phone;
		TextView address;
		TextView default_;
		RelativeLayout layout;
		Button button;
	}
}
