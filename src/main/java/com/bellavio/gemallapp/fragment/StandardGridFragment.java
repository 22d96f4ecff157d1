/*
 * Shows one specification table as a grid. The full constructor stores the goods, the selection
 * state, the sku key, the table index and the column width. onCreateView inflates the layout and
 * binds the grid with a transparent selector and that column width. When standards is present, it
 * hands every stored value to a SpecificationAdapter.
 */
package com.bellavio.gemallapp.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.adapter.SpecificationAdapter;
import com.bellavio.gemallapp.bean.GoodsDetail;
import com.bellavio.gemallapp.bean.SelectInfo;
import com.bellavio.gemallapp.bean.StandardInfo;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class StandardGridFragment extends Fragment implements Serializable {
	
	private GridView grid;
	public List<StandardInfo> standards;
	private Handler handler;
	public SpecificationAdapter gridAdapter;
	
	public String goodsId;
	private GoodsDetail goods;
	private List<String> selectedValues;
	private Map<String, SelectInfo> selectInfos;
	private List<String> selectedIds;
	
	private String skuKey;
	private int standardIndex = 0;
	private Integer columnWidth = 0;
	
	private int selectedPosition = 0;
	
	
	/**
	 * Leaves standards null, so a fragment made this way shows an empty grid because onCreateView
	 * skips building the adapter.
	 */
	public StandardGridFragment() {
	}
	
	public StandardGridFragment(
			List<StandardInfo> standards, 
			Handler handler, 
			String goodsId, 
			GoodsDetail goods, List<String> selectedValues, Map<String, SelectInfo> selectInfos, List<String> selectedIds, String skuKey, int standardIndex, Integer columnWidth) {
		
		this.standards = standards;
		this.handler = handler;
		this.goodsId = goodsId;
		this.goods = goods;
		this.selectedValues = selectedValues;
		this.selectInfos = selectInfos;
		this.selectedIds = selectedIds;
		this.skuKey = skuKey;
		this.standardIndex = standardIndex;
		this.columnWidth = columnWidth;
	}
	
	private void initAdapter () {
		gridAdapter = new SpecificationAdapter(getActivity(), standards, 
				handler, this.goodsId, this.goods, this.selectedValues, this.selectInfos, this.selectedIds, this.skuKey, this.standardIndex, columnWidth);
		grid.setAdapter(this.gridAdapter);
	}
	
	private void bindGrid (View view) {
		grid = (GridView) view.findViewById(R.id.grid);
		grid.setSelector(new  ColorDrawable(Color.TRANSPARENT)); 
		// columnWidth is unboxed here, so the constructor must not be given null; it stays 0 when
		// the empty constructor is used.
		grid.setColumnWidth(this.columnWidth);
		
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.goods_detail_sku_single_table, null);
		this.bindGrid(view);
		// The adapter is built with getActivity(), so this needs the fragment attached to an
		// activity.
		if (standards != null) {
			this.initAdapter();
		}
		return view;
	}

}
