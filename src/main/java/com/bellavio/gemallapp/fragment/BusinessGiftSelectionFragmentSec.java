/*
 * Shows gift topics in a pull-to-refresh list that can be pulled both ways. IsFirstCome loads the
 * first page and binds a TopicAdapter to list2. Pulling down runs FinishRefresh with action 1,
 * which fetches page 1 again and replaces the list contents. Pulling up runs it with action 2,
 * which fetches page upPage and appends it. upPage is shared by all refresh tasks; it is reset on
 * pull-down and raised on each accepted pull-up, which keeps appended pages in order.
 */
package com.bellavio.gemallapp.fragment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.g.seed.web.result.JsonResult;
import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.adapter.TopicAdapter;
import com.bellavio.gemallapp.bean.SelectedTopics;
import com.bellavio.gemallapp.web.resultlistener.MyResultListener;
import com.bellavio.gemallapp.web.service.PO;
import com.bellavio.gemallapp.web.service.ServiceUserManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 精选礼物(精选专题) 普通列表
 */
public class BusinessGiftSelectionFragmentSec extends Fragment {
	private PullToRefreshListView mPullRefreshListView;
	private TopicAdapter selAdapter;
	private List<SelectedTopics> list2;
	private ServiceUserManager dataSource;
	private PO.GetGiftPO parameters;
	private ListView actualListView;
	private int downPage = 1;
	/**
	 * The next page a pull-up asks for; it starts at 2 because page 1 comes from IsFirstCome or a
	 * pull-down.
	 */
	private int upPage = 2;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View view = inflater
				.inflate(R.layout.business_gift_selection_sec, null);
		init(view);
		return view;
	}

	private void init(View view) {
		// Starts empty so refresh results have a list to go into before IsFirstCome replaces it
		// with its own parsed list.
		list2 = new ArrayList<SelectedTopics>();
		dataSource = new ServiceUserManager();
		mPullRefreshListView = (PullToRefreshListView) view
				.findViewById(R.id.pull_refresh_list);
		mPullRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
		mPullRefreshListView
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
					@Override
					public void onPullDownToRefresh(
							PullToRefreshBase<ListView> refreshView) {	
						new FinishRefresh(1).execute();
					}

					@Override
					public void onPullUpToRefresh(
							PullToRefreshBase<ListView> refreshView) {
						new FinishRefresh(2).execute();
					}
				});
		actualListView = mPullRefreshListView.getRefreshableView();
	}

	// 第一次加载list数据
	public void IsFirstCome() {
		parameters = new PO.GetGiftPO("-1", "2", "10", "1");
		dataSource = new ServiceUserManager();
		final Gson gson = new Gson();
		dataSource.getGiftList(parameters, new MyResultListener(getActivity()) {
			@Override
			public void normalResult(JsonResult result) {
				if (result.getData() != null) {
					Type type = new TypeToken<List<SelectedTopics>>() {
					}.getType();
					ArrayList<SelectedTopics> list = result.getData(type);
					String json = gson.toJson(list);
					// list2 is replaced here, so the adapter created next is bound to the list
					// that later refreshes fill.
					list2 = gson.fromJson(json, type);
					selAdapter = new TopicAdapter(
							getActivity(), list2);
					actualListView.setAdapter(selAdapter);
				}
			}
		});
	}

	private class FinishRefresh extends AsyncTask<Void, Void, Void> {
		private int action;
		/**
		 * The page number captured when the request is sent, compared with upPage when its
		 * response arrives.
		 */
		private int page;

		public FinishRefresh(int action) {
			this.action = action;
		}

		@Override
		protected Void doInBackground(Void... params) {
						if(1 == action){
							parameters = new PO.GetGiftPO("-1", "2", "10", "1");
						} else {
							page = upPage;
							parameters =  new PO.GetGiftPO("-1", "2", "10", String.valueOf(page));
						}
						
			dataSource.getGiftList(parameters,
					new MyResultListener(getActivity()) {
						@Override
						public void normalResult(JsonResult result) {
							if (result.getData() != null) {
								Type type = new TypeToken<List<SelectedTopics>>() {}.getType();
								ArrayList<SelectedTopics> list = result
										.getData(type);
								if(1 == action){
									upPage = 2;
									list2.clear();
								} else if(2 == action){
									// Drops a response for a page that is no longer next. If page
									// 2 was requested twice, the first answer raises upPage to 3,
									// and the second, still carrying page 2, is ignored, so the
									// page is not added twice.
									if (page != upPage) {
										return;
									}
									upPage += 1;
								}
								list2.addAll(list);
								// selAdapter stays null until IsFirstCome gets a response, so data
								// added earlier is shown only once an adapter exists.
								if (selAdapter != null) {
									selAdapter.notifyDataSetChanged();
								}
								
							}
						}

					});
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			mPullRefreshListView.onRefreshComplete();
		}
	}
}
