/*
 * Fills a simple list view with nine fixed text labels, using the platform's one-line list item
 * layout. Nothing in this fragment handles a tap on a row.
 */
package com.bellavio.gemallapp.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.bellavio.gemallapp.R;

import java.util.ArrayList;
import java.util.List;

public class LeftMenuFragment extends Fragment {
	private ListView mListView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View mView = inflater.inflate(R.layout.leftmenu_layout, container,
				false);
		mListView = (ListView) mView.findViewById(R.id.listView1);
		mListView.setAdapter(new ArrayAdapter<String>(this.getActivity(),
				android.R.layout.simple_expandable_list_item_1, getData()));
		return mView;
	}

	/**
	 * Builds a new list on each call, so each time the view is created it gets a fresh copy in the
	 * same fixed order.
	 */
	private List<String> getData() {
		List<String> data = new ArrayList<String>();
		data.add("女装");
		data.add("男装");
		data.add("鞋包");
		data.add("美妆护肤");
		data.add("户外体用");
		data.add("亲子母婴");
		data.add("居家数码");
		data.add("饰品手表");
		data.add("健康食品");
		return data;
	}
}
