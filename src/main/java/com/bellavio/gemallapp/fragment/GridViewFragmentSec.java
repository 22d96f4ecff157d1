/*
 * Shows StandardInfo entries in a GridView whose columns are elementWidth pixels wide. Every value
 * given to the constructor is passed unchanged into the SizeColorSecAdapter that fills the grid:
 * the Handler, bigClassTag, detail, the chooseSpe list, the chooseValue map, allBigClassInfo,
 * selName, pageType and elementWidth. This fragment only holds those values until onCreateView
 * creates the adapter.
 */
package com.bellavio.gemallapp.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.GridView;

import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.adapter.SizeColorSecAdapter;
import com.bellavio.gemallapp.bean.GoodsDetail;
import com.bellavio.gemallapp.bean.SelectInfo;
import com.bellavio.gemallapp.bean.StandardInfo;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class GridViewFragmentSec extends Fragment implements Serializable {
	private static final long serialVersionUID = 1L;
	private GridView gridView;
	public List<StandardInfo> contentList;
	public SizeColorSecAdapter adapter;
	public String bigClassTag;
	private Handler mHandler;
	private GoodsDetail detail;
	private List<String> chooseSpe;
	private Map<String, SelectInfo> chooseValue;
	private List<String> allBigClassInfo;
	private String selName;
	private int pageType = 0;
	private Integer elementWidth = 0;
	private int pButtonSize = 0;
	/**
	 * All these values are held only in fields, not in the fragment arguments, so they are present
	 * only on instances built through this constructor.
	 */
	public GridViewFragmentSec(List<StandardInfo> contentList, Handler mHandler,
			String bigClassTag, GoodsDetail detail, List<String> chooseSpe,
			Map<String, SelectInfo> chooseValue,
			List<String> allBigClassInfo, String selName, int pageType,
			Integer elementWidth) {
		super();
		this.contentList = contentList;
		this.mHandler = mHandler;
		this.bigClassTag = bigClassTag;
		this.detail = detail;
		this.chooseSpe = chooseSpe;
		this.chooseValue = chooseValue;
		this.allBigClassInfo = allBigClassInfo;
		this.selName = selName;
		this.pageType = pageType;
		this.elementWidth=elementWidth;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.goods_info_grid, null);
		findById(view);
		init();
		return view;
	}
	private void findById(View view) {
		gridView = (GridView) view.findViewById(R.id.info_gv);
		// Set before the adapter is attached; the same elementWidth also goes to the adapter.
		gridView.setColumnWidth(elementWidth);		
	}

	private void init() {
		 adapter = new SizeColorSecAdapter(getActivity(),
				contentList, mHandler, bigClassTag, detail, chooseSpe,
				chooseValue, allBigClassInfo, selName, pageType,elementWidth);
		gridView.setAdapter(adapter);
	}

	/**
	 * Returns half the display width in pixels, for example 240 for a 480 px display; the fragment
	 * must be attached, since getActivity() supplies the WindowManager.
	 */
	public int getWindowWidth() {
		WindowManager wm = (WindowManager) getActivity().getSystemService(getActivity().WINDOW_SERVICE);
		int width = wm.getDefaultDisplay().getWidth();// 屏幕宽（像素，如：480px）
		return width/2;
	}
}
