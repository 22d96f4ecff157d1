/*
 * Shows a goods list built from the business_gift_hot layout: the view is created through
 * ViewManager from a GIntent, the GoodsList inside it is switched to modeC and loaded, and
 * update() later asks that same list to refresh.
 */
package com.bellavio.gemallapp.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.g.seed.autowired.GIntent;
import com.g.seed.autowired.ViewManager;
import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.view.GoodsList;

/**
 * 精选礼物(热门推荐)
 *
 */
public class BusinessGiftHot extends Fragment {

	private GoodsList gdvGoodsList;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		GIntent intent = new GIntent(getActivity(),
				R.layout.business_gift_hot);
		View view = new ViewManager(intent).create();
		gdvGoodsList = (GoodsList) view.findViewById(R.id.mGdvGoodsList);
		gdvGoodsList.modeC().load(false);
		return view;
	}
	
	/**
	 * Only valid after onCreateView has run, since gdvGoodsList stays null until then.
	 */
	public void update(){
		gdvGoodsList.update();
	}
}
