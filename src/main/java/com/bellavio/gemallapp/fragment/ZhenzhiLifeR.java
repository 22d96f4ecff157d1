/*
 * Shows a list of ZhenZhiIMGoods passed in by the caller through getData. The screen's display
 * metrics are measured in onCreateView and handed to the adapter. The back image calls the
 * ZhenZhi_CloseMenu listener. Because of this, setListener must come before a tap, and getData
 * must follow onCreateView, which looks up mListView.
 */
package com.bellavio.gemallapp.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.adapter.ZhenZhiGoodsAdapter;
import com.bellavio.gemallapp.bean.ZhenZhiIMGoods;
import com.bellavio.gemallapp.listener.ZhenZhi_CloseMenu;
import com.bellavio.gemallapp.web.service.ServiceUserManager;

import java.util.List;

public class ZhenzhiLifeR extends Fragment {
	private ImageView back;
	ServiceUserManager mServiceUserManager;
	private ZhenZhi_CloseMenu listener;
	ListView mListView;
	private DisplayMetrics mDisplayMetrics;
	List<ZhenZhiIMGoods> goods_list;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.zhenzhilife_r, container, false);
		mListView=(ListView) view.findViewById(R.id.zhenzhilife_listview);
		back=(ImageView) view.findViewById(R.id.zhenzhilife_back);
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.closemenu();
				
			}
		});
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
			}
		});
		// Measured once when the view is created; a later getData uses these values even if the
		// display has changed since.
		mDisplayMetrics=new DisplayMetrics();
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(mDisplayMetrics);
		return view;
	}

	public void setListener(ZhenZhi_CloseMenu listener) {
		this.listener = listener;
	}

    public void getData(List<ZhenZhiIMGoods> list){
    	this.goods_list=list;
		// Each call replaces the adapter rather than updating the old one.
		mListView.setAdapter(new ZhenZhiGoodsAdapter(getActivity(), goods_list, mDisplayMetrics));
    }
	
    public boolean ishasdata(){
    	// Returns true once getData has been given a non-null list, even an empty one.
    	return goods_list==null?false:true;
    }
}
