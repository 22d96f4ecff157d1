/*
 * Shows topics in a pull-to-refresh list. onCreateView only builds the views and the refresh
 * listener. loadTopics, called from outside, sends the first request, and TopicResultListener
 * fills topics and sets the adapter. Later pulls run TopicLoadTask, whose result listener edits
 * topics in place and advances nextPage.
 */
package com.bellavio.gemallapp.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.adapter.TopicAdapter;
import com.bellavio.gemallapp.bean.SelectedTopics;
import com.bellavio.gemallapp.web.service.PO;
import com.bellavio.gemallapp.web.service.ServiceUserManager;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class TopicListFragment extends Fragment {
	
	private int page = 1;
	/**
	 * The next page a pull-up asks for; page 1 comes from loadTopics, and a pull-down resets this
	 * to 2.
	 */
	int nextPage = 2;
	PullToRefreshListView listView;
	List<SelectedTopics> topics;
	TopicAdapter adapter;
	ListView refreshableList;
	PO.GetGiftPO giftRequest;
	ServiceUserManager userManager;
	
	private void initViews (View view) {
		topics = new ArrayList<SelectedTopics>();
		listView = (PullToRefreshListView) view.findViewById(R.id.listview);
		listView.setMode(Mode.BOTH);
		listView.setOnRefreshListener(new TopicRefreshListener(this));
		refreshableList = listView.getRefreshableView();
	}
	
	public void loadTopics () {
		giftRequest = new PO.GetGiftPO("-1", "2", "10", "1");
		// TopicLoadTask reuses this manager, so loadTopics must run before the first pull.
		userManager = new ServiceUserManager();
		Gson gson = new Gson();
		userManager.getGiftList(giftRequest, new TopicResultListener(this, getActivity(), gson));
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View view = inflater.inflate(R.layout.selected_root_topic_fragment, null);
		initViews(view);
		return view;
	}

}
