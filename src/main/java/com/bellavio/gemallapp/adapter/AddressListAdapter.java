/*
 * Lists address beans plus one trailing row that shows an add button in place of address content.
 * Rows reuse a holder kept in the view tag. Data rows get a click listener that opens the edit
 * screen for their position, and the trailing row has its listener cleared. setAddresses swaps the
 * backing list.
 */
package com.bellavio.gemallapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bellavio.gemallapp.bean.AddressListBean;

import java.util.ArrayList;

public class AddressListAdapter extends BaseAdapter {

	Context context;
	ArrayList<AddressListBean> addresses;
	
	public AddressListAdapter(Context context, ArrayList<AddressListBean> addresses) {
		super();
		this.context = context;
		this.addresses = addresses;
	}
	
	/**
	 * Only swaps the reference and calls no notifyDataSetChanged, so the list redraws only when
	 * the caller triggers it.
	 */
	public void setAddresses(ArrayList<AddressListBean> addresses) {
		this.addresses = addresses;
	}

	// one extra row at the end for the add button
	@Override
	public int getCount() {
		return 1 + addresses.size();
	}

	@Override
	public Object getItem(int position) {
		return addresses.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = null;
		AddressItemHolder holder = null;
		
		// The holder is built and its views are looked up only for a fresh row; a recycled row
		// takes its holder from the tag.
		if (convertView == null) {
			view = LayoutInflater.from(context).inflate(2130903046, null);
			holder = new AddressItemHolder(this);
			
			holder.addressText = (TextView) view.findViewById(2131034170);
			holder.phoneText = (TextView) view.findViewById(2131034167);
			holder.nameText = (TextView) view.findViewById(2131034166);
			holder.defaultText = (TextView) view.findViewById(2131034169);
			holder.contentLayout = (RelativeLayout) view.findViewById(2131034164);
			holder.addButton = (Button) view.findViewById(2131034163);
			view.setTag(holder);
		} else {
			view = convertView;
			holder = (AddressItemHolder) view.getTag();
		}
		System.out.println("position : " + position);
		// A position equal to the list size is the extra add row. With 2 addresses, positions 0
		// and 1 are addresses and 2 is the add button.
		if (position == addresses.size()) {
			//add
			holder.contentLayout.setVisibility(View.GONE);
			holder.addButton.setVisibility(View.VISIBLE);
			// Clearing the listener matters because a recycled view may still carry an edit
			// listener from an earlier data row.
			view.setOnClickListener(null);
			view.setClickable(false);
		} else {
			holder.contentLayout.setVisibility(View.VISIBLE);
			holder.addButton.setVisibility(View.GONE);
			AddressListBean addressBean = addresses.get(position);
			holder.nameText.setText(addressBean.GET_real_name());
			holder.phoneText.setText(addressBean.GET_mobile());
			holder.addressText.setText(addressBean.GET_province_name() + addressBean.GET_city_name() + addressBean.GET_district_name() + " " + addressBean.GET_street());
			// A default flag of "1" shows the default marker and any other value hides it, which
			// also resets recycled rows.
			if (addressBean.GET_Default().equals("1")) {
				holder.defaultText.setVisibility(View.VISIBLE);
			} else {
				holder.defaultText.setVisibility(View.GONE);
			}
			view.setOnClickListener(new AddressEditClickListener(this, position));
		}
		
		return view;
	}

}
