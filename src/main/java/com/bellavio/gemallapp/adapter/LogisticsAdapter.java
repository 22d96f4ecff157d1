/*
 * Shows freight tracking entries, one text row per entry, reusing each row's TextView through a
 * ViewHolder tag.
 */
package com.bellavio.gemallapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.bean.FreightEntry;

import java.util.List;

public class LogisticsAdapter extends BaseAdapter {
	List<FreightEntry> listbean;
	Context mContext;

	public LogisticsAdapter(List<FreightEntry> list, Context context) {
		this.listbean = list;
		this.mContext = context;
	}

	@Override
	public int getCount() {
		return listbean.size();
	}
	@Override
	public Object getItem(int posistion) {
		return listbean.get(posistion);
	}
	@Override
	public long getItemId(int posistion) {
		return 0;
	}

	@Override
	public View getView(int posistion, View view, ViewGroup parent) {
		ViewHolder mViewHolder;
		if (view==null) {
			view = LayoutInflater.from(mContext).inflate(R.layout.logisticsitem, null);
			mViewHolder=new ViewHolder();
			mViewHolder.text=(TextView) view.findViewById(R.id.logistics_text);
			view.setTag(mViewHolder);
		}else {
			mViewHolder=(ViewHolder) view.getTag();
		}
		
		// Joins the entry's time and its description with a full-width comma in a single TextView.
		mViewHolder.text.setText(listbean.get(posistion).GET_ftime()+"，"+listbean.get(posistion).GET_context());
		
		return view;
	}
	
	public class ViewHolder{
		TextView text;
	}
}
