/*
 * Shows a list of ProvinceBean items as one-line rows holding each item's name, reusing row views
 * through a holder kept in the view tag.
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

public class SelectAddressAdapter extends BaseAdapter {

	Context mContext;
	ArrayList<ProvinceBean> mListBean;
	
	public SelectAddressAdapter(Context context,ArrayList<ProvinceBean> list){
		this.mContext= context;
		this.mListBean = list;
	}
	
	@Override
	public int getCount() {
		return mListBean.size();
	}

	@Override
	public Object getItem(int position) {
		return mListBean.get(position);
	}

	@Override
	public long getItemId(int position) {

		// Every item reports id 0, so ids cannot tell rows apart.
		return 0;
	}

	@Override
	public View getView(final int position, View view, ViewGroup v) {

		ViewHolder mViewHolder = null;
		// A new row inflates the layout and stores its holder in the tag. A recycled row reads the
		// holder back, so findViewById runs once per row view.
		if (view == null) {
			view = LayoutInflater.from(mContext).inflate(R.layout.selectaddress_item, null);
			mViewHolder = new ViewHolder();
			mViewHolder.name = (TextView) view.findViewById(R.id.selectaddress_item_name);
			
			view.setTag(mViewHolder);
		} else {
			mViewHolder = (ViewHolder) view.getTag();
		}
		
		mViewHolder.name.setText(mListBean.get(position).GET_name());	
										 
		return view;
	}//getView

	
	public class ViewHolder{
		TextView name;
	}
	
	
}
