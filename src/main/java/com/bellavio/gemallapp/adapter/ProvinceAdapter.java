/*
 * Lists provinces by name, one ProvinceBean per row. The row layout is inflated only for new rows;
 * recycled rows get their ProvinceViewHolder back from the tag and only have the name text
 * replaced.
 */
package com.bellavio.gemallapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.bean.ProvinceBean;

import java.util.ArrayList;

/**
 * 省级选择适配器
 * 
 *
 */
public class ProvinceAdapter extends BaseAdapter {
	/**
	 * 上下文
	 */
	Context context;

	/**
	 * 所有省数据的集合
	 */
	ArrayList<ProvinceBean> provinces;

	/**
	 * 
	 * @param context
	 * @param provinces
	 */
	public ProvinceAdapter(Context context, ArrayList<ProvinceBean> provinces) {
		this.context = context;
		this.provinces = provinces;
	}

	@Override
	public int getCount() {
		return provinces.size();
	}

	@Override
	public Object getItem(int position) {
		return provinces.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so a caller must identify the choice by position or through
		// getItem.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup group) {
		ProvinceViewHolder holder = null;

		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_address_province_list, null);
			holder = new ProvinceViewHolder(this);
			holder.nameView = (TextView) convertView.findViewById(R.id.name);
			convertView.setTag(holder);
		} else {
			holder = (ProvinceViewHolder) convertView.getTag();
		}
		holder.nameView.setText(this.provinces.get(position).GET_name());

		return convertView;
	}

}
