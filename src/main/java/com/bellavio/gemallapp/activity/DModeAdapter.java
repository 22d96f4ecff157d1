/*
 * List adapter for the delivery mode screen. Each row shows a mode's name and, for any mode other
 * than 0, its fee followed by 元.
 */
package com.bellavio.gemallapp.activity;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.bean.DMode;

import java.util.List;

class DModeAdapter extends BaseAdapter {
	
	final DeliveryModeListListener owner;
	/**
	 * Raw list whose items are cast to DMode when rows are built.
	 */
	private final List modes;
	
	DModeAdapter(DeliveryModeListListener owner, List modes) {
		this.owner = owner;
		this.modes = modes;
	}

	@Override
	public int getCount() {
		return this.modes.size();
	}

	@Override
	public Object getItem(int i) {
		return this.modes.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@SuppressLint("ViewHolder")
	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {
		// A new row layout is inflated on every call and the passed-in view is not reused; the
		// owner's activity supplies the inflater context.
		LinearLayout layout = (LinearLayout) LayoutInflater.from(this.owner.owner).inflate(R.layout.dmode_listview_item, null);
		DMode mode = (DMode) this.modes.get(i);
		((TextView)layout.findViewById(R.id.du_mode)).setText(mode.getName());
		// For mode 0 the price text keeps whatever the row layout sets.
		if(mode.getMode().intValue() != 0) {
			((TextView)layout.findViewById(R.id.du_price))
				.setText(mode.getFee()+"元");
		}
		return layout;
	}

}
