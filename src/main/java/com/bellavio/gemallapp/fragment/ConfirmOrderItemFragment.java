/*
 * Inflates the confirm_order_sec_list layout and finds its MyListView; the ShopSecondLevel list
 * passed to the constructor is kept in orderSec.
 */
package com.bellavio.gemallapp.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.adapter.ConfirmOrderSecAdapter;
import com.bellavio.gemallapp.bean.ShopSecondLevel;
import com.bellavio.gemallapp.view.MyListView;

import java.util.List;

public class ConfirmOrderItemFragment extends Fragment {

	private ConfirmOrderSecAdapter secAdapter;
	private MyListView myListView;
	private List<ShopSecondLevel> orderSec;

	/**
	 * orderSec is stored only in the field and not in the fragment arguments, so it is present
	 * only on instances built through this constructor.
	 */
	public ConfirmOrderItemFragment(List<ShopSecondLevel> orderSec) {
		super();
		this.orderSec = orderSec;
	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View contentView = inflater.inflate(R.layout.confirm_order_sec_list, null);
		findById(contentView);
		return contentView;
	}

	private void findById(View contentView) {
		myListView = (MyListView) contentView.findViewById(R.id.my_list);
		
	}
}
