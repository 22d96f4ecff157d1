/*
 * Shows gift topics in a BusinessGiftListView, loaded page by page from
 * ServiceUserManager.getGiftList. init makes the first request, and its result builds list2 and a
 * TopicAdapter bound to it. The list view is given mHandler. Each message it sends starts a
 * request after the last loaded item, and the results are appended to list2 and pushed to the
 * adapter. The handler relies on list2 and selAdapter already having been set by that first
 * response.
 */
package com.bellavio.gemallapp.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.g.seed.web.result.JsonResult;
import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.adapter.TopicAdapter;
import com.bellavio.gemallapp.bean.SelectedTopics;
import com.bellavio.gemallapp.view.BusinessGiftListView;
import com.bellavio.gemallapp.web.resultlistener.MyResultListener;
import com.bellavio.gemallapp.web.service.PO;
import com.bellavio.gemallapp.web.service.ServiceUserManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 精选礼物(精选专题)
 */
public class BusinessGiftSelectionFragment extends Fragment {
	private BusinessGiftListView businessSelList;
	private List<SelectedTopics> list2;
	private List<Map<String, Object>> source = new ArrayList<Map<String, Object>>();
	private ServiceUserManager dataSource;
	private PO.GetGiftPO parameters;
	private TopicAdapter selAdapter;
	private int lastId = -1;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View view = inflater.inflate(R.layout.business_gift_selection, null);
		init(view);
		return view;
	}

	private void init(View view) {
		businessSelList = (BusinessGiftListView) view
				.findViewById(R.id.business_sel_list);
		businessSelList.setHandler(mHandler);// 设置接口对象
		// The first request starts from "-1"; the handler later replaces only this first argument
		// with an item id.
		parameters = new PO.GetGiftPO("-1", "2", "10", "1");
		dataSource = new ServiceUserManager();
		final Gson gson = new Gson();
		dataSource.getGiftList(parameters, new MyResultListener(getActivity()) {
			@Override
			public void normalResult(JsonResult result) {
				Type type = new TypeToken<List<SelectedTopics>>() {
				}.getType();
				// Writing the parsed list back to JSON and reading it again with the same type
				// gives list2 a List<SelectedTopics> produced by Gson.
				ArrayList<SelectedTopics> list = result.getData(type);
				String json = gson.toJson(list);
				list2 = gson.fromJson(json, type);
				selAdapter = new TopicAdapter(
						getActivity(), list2);
				businessSelList.setAdapter(selAdapter);
			}

		});

	}

	// 加载下一页：以当前最后一条的 id 作为起点
	private Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			// list2 must be non-null and non-empty here: with no items, get(size - 1) asks for
			// index -1 and throws.
			parameters = new PO.GetGiftPO(list2.get(list2.size() - 1).getId(), "2", "10", "1");
			final Gson gson = new Gson();
			dataSource.getGiftList(parameters,
					new MyResultListener(getActivity()) {

						@Override
						public void normalResult(JsonResult result) {
							if (result.getData() != null) {
								Type type = new TypeToken<List<SelectedTopics>>() {}.getType();
								ArrayList<SelectedTopics> list = result.getData(type);
								String json = gson.toJson(list);
								List<SelectedTopics> list3 = gson.fromJson(json, type);
								// Appending to the same list the adapter was built on, then
								// notifying it, shows the new page without creating a new adapter.
								list2.addAll(list3);
								selAdapter.notifyDataSetChanged();
							}
						}
					});
		}
	};

}
