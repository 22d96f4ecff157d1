/*
 * Shows a pull-to-refresh list of SelectedTopics fetched from ServiceUserManager.getGiftList, one
 * page per request. The first load happens in IsFirstCome, and only when setFirstCome(true) was
 * called; it creates the adapter over list2. Pulling down reloads page 1 and replaces the list.
 * Pulling up appends the page held in upPage. The refresh tasks and their callbacks share list2,
 * parameters and upPage, and their results reach the screen only after IsFirstCome has created the
 * adapter.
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
import com.bellavio.gemallapp.adapter.TopicListAdapter;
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

public class HomeFragment4 extends Fragment {

	private PullToRefreshListView mPullRefreshListView;
	private ListView actualListView; 
	private TopicListAdapter adapter;
	private List<SelectedTopics> list2;
	private PO.GetGiftPO parameters;
	private ServiceUserManager dataSource;
	/**
	 * Page requested by the first load; nothing in this class changes it from 1.
	 */
	private int downPage=1;
	/**
	 * Next page a pull-up asks for. A pull-down sets it back to 2, because that reload brings in
	 * page 1.
	 */
	private int upPage=2;
	private boolean isFirstCome=false;
	public HomeFragment4() {
		super();
	
	}
	

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View mView = inflater.inflate(R.layout.homefragment_layout4, container, false);
		init(mView);
		return mView;
	}
	
	public void init(View mView) {
		list2=new ArrayList<SelectedTopics>();
		dataSource = new ServiceUserManager();
		mPullRefreshListView = (PullToRefreshListView) mView.findViewById(R.id.food);
		// BOTH enables pulling from either end: pull-down maps to FinishRefresh action 1 and
		// pull-up to action 2.
		mPullRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
		mPullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>(){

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
		actualListView=mPullRefreshListView.getRefreshableView();
	}


	public void IsFirstCome() {
		if(isFirstCome){
			// The last argument is the page number as a string; the same first three arguments are
			// used for every request in this class.
			parameters = new PO.GetGiftPO("-1", "3", "10", String.valueOf(downPage));
			dataSource = new ServiceUserManager();
			final Gson gson = new Gson();

			dataSource.getGiftList(parameters, new MyResultListener(HomeFragment4.this.getActivity()) {

				@Override
				public void normalResult(JsonResult result) {
					if(result.getData()!=null){
						Type  listType = new TypeToken<List<SelectedTopics>>(){}.getType();
						ArrayList<SelectedTopics> list = (ArrayList<SelectedTopics>) result.getData(listType);
						// The result is written to JSON and read back with the same TypeToken
						// type, so list2 becomes a separate list that later refreshes clear and
						// extend in place.
						String json=gson.toJson(list);
						list2=gson.fromJson(json, listType);
						// The adapter holds list2 itself, so a later clear or addAll shows up once
						// notifyDataSetChanged is called.
						adapter=new TopicListAdapter(HomeFragment4.this.getActivity(), list2, R.layout.food_item, R.id.food_iv, R.id.food_title, 0);
						actualListView.setAdapter(adapter);
					}
				}
			});
		}
		
	
	}
	/**
	 * Builds the request for one pull (action 1 is pull-down, any other value is pull-up) and
	 * sends it from a background thread.
	 */
	private class FinishRefresh extends AsyncTask<Void, Void, Void>{

		
		private int action;
		private int page;
		public FinishRefresh(int action){
			this.action=action;
		}
		@Override
		protected Void doInBackground(Void... params) {
			 if(1==action){
		    	 parameters = new PO.GetGiftPO("-1", "3", "10", "1");
			 }else{
				 // Records the page at request time so the callback can drop a stale reply. For
				 // example, with upPage at 2, two quick pull-ups both ask for page 2; the first
				 // reply moves upPage to 3, and the second then sees 2 != 3 and adds nothing.
				 page = upPage;
				 parameters = new PO.GetGiftPO("-1", "3", "10", String.valueOf(page));
			 }		
				dataSource.getGiftList(parameters, new MyResultListener(HomeFragment4.this.getActivity()) {

					@Override
					public void normalResult(JsonResult result) {
						if(result.getData()!=null){
							Type  listType = new TypeToken<List<SelectedTopics>>(){}.getType();
							ArrayList<SelectedTopics> list = (ArrayList<SelectedTopics>) result.getData(listType);
							  if(1==action){
								  // A pull-down starts over: upPage goes back to 2 and the old
								  // items are cleared before page 1 is added.
								  upPage=2;
								  list2.clear();
							  }else if(2==action){
								  if (page != upPage) {
									  return;
								  }
								  upPage++;
							  }
							
								list2.addAll(list);
								
								// The adapter is still null until IsFirstCome has loaded data, so
								// items added before then show up only when that adapter is
								// created.
								if(adapter!=null){
									adapter.notifyDataSetChanged();
								}
						}
					}
				});
			
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			// Hides the pull indicator on the UI thread once doInBackground has returned from the
			// getGiftList call.
			mPullRefreshListView.onRefreshComplete();
		}
		
	}
	
	public boolean isFirstCome() {
		return isFirstCome;
	}


	public void setFirstCome(boolean isFirstCome) {
		this.isFirstCome = isFirstCome;
	}
	
}
