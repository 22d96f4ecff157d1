/*
 * Shows a list of goods images with a back button. onCreateView inflates the layout, hooks the
 * back button and the list rows to listener classes that hold this fragment, and reads the display
 * metrics. setGoods then builds a GoodsImageAdapter from the activity, the list and those metrics,
 * and the back listener reads handler only at tap time.
 */
package com.bellavio.gemallapp.fragment;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.adapter.GoodsImageAdapter;
import com.bellavio.gemallapp.bean.ZhenZhiIMGoods;
import com.bellavio.gemallapp.callback.DoneCallback;

import java.util.List;

public class GoodsListFragment2 extends android.support.v4.app.Fragment {
	
	public void setHandler (DoneCallback handler) {
		this.handler = handler;
	}
	
	ListView listView;
	List<ZhenZhiIMGoods> goods;
	private DisplayMetrics metrics;
	private ImageView backButton;
	
	/**
	 * listView and metrics are only set in onCreateView, so this must be called after the view
	 * exists; each call swaps in a new adapter rather than updating the old one.
	 */
	public void setGoods (List<ZhenZhiIMGoods> goods) {
		this.goods = goods;
		listView.setAdapter(new GoodsImageAdapter(getActivity(), this.goods, metrics));
	}
	
	DoneCallback handler;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.zhenzhi_goods_fragment, container, false);
		listView = (ListView) view.findViewById(R.id.goods_list);
		
		//返回按钮
		backButton = (ImageView) view.findViewById(R.id.back_button);
		backButton.setOnClickListener(new GoodsBackClickListener(this));
		
		//选择商品
		listView.setOnItemClickListener(new GoodsItemClickListener(this));
	
		metrics = new DisplayMetrics();  
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
		return view;
	}

}
