/*
 * Lists freight entries as one text row each, built from the entry's time and its content joined
 * by a fixed separator character.
 */
package com.bellavio.gemallapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bellavio.gemallapp.bean.FreightEntry;

import java.util.List;

public class FreightAdapter extends BaseAdapter {
	Context context;
	List<FreightEntry> entries;

	public FreightAdapter(List<FreightEntry> list, Context context1) {
		entries = list;
		context = context1;
	}

	@Override
	public int getCount() {
		return entries.size();
	}

	@Override
	public Object getItem(int i) {
		return entries.get(i);
	}

	@Override
	public long getItemId(int i) {
		return 0L;
	}

	@Override
	public View getView(final int position, View view, ViewGroup viewgroup) {
		FreightItemHolder holder = null;
		// A fresh row is inflated and its text view cached in a holder on the tag; a recycled row
		// reuses that holder.
		if (view == null) {
			view = LayoutInflater.from(context).inflate(2130903110,
					null);
			holder = new FreightItemHolder(this);
			holder.text = (TextView) view.findViewById(2131034447);
			view.setTag(holder);
		} else {
			holder = (FreightItemHolder) view.getTag();
		}
		// Both parts come from the same entry: time T and content C give T, then the separator,
		// then C.
		holder.text.setText((new StringBuilder()).append(((FreightEntry)
				entries.get(position)).GET_ftime()).append("\uff0c")
				.append(((FreightEntry) entries.get(position)).GET_context())
				.toString());
		return view;
	}
}
