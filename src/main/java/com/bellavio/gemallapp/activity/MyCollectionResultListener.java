/*
 * Handles the collection response, which is grouped into week, last_week and more lists. A refresh
 * replaces collection.collection, and a load-more merges each non-null group into the held data.
 * Both paths set collection.lastId from the items received, redraw the list, and end the
 * pull-to-refresh. An error also ends the refresh.
 */
package com.bellavio.gemallapp.activity;

import android.content.Context;

import com.g.seed.web.result.JsonResult;
import com.g.seed.web.result.Result;
import com.bellavio.gemallapp.bean.MyCollectionBean;
import com.bellavio.gemallapp.bean.MyColletionExpanListBean;
import com.bellavio.gemallapp.cache.AppConfig;
import com.bellavio.gemallapp.web.resultlistener.FinishIfCancelLogin;

/**
 * 收藏列表监听
 * 
 */
class MyCollectionResultListener extends FinishIfCancelLogin {

	final MyCollection collection;

	/**
	 * Either AppConfig.REFRESH or LOAD_MORE, fixed for each request. Any other value parses
	 * nothing but still redraws the held data.
	 */
	private final int loadType;

	MyCollectionResultListener(MyCollection collection, Context context, String url, boolean showProgressDialog, int loadType) {
		super(context, url, showProgressDialog);
		this.collection = collection;
		this.loadType = loadType;
	}
	
	@Override
	public void abnormalResult(Result result) {
		super.abnormalResult(result);
		// If no adapter exists yet, an empty MyColletionExpanListBean is shown so the list gets
		// set up even after a failure.
		if(collection.adapter==null){
			MyColletionExpanListBean bean=new MyColletionExpanListBean();
			collection.showCollections(bean);
		}
		collection.refreshList.onRefreshComplete();
	}

	@Override
	public void normalResult(JsonResult result) {
		super.normalResult(result);
		if (result.hasData()) {

			if (loadType == AppConfig.REFRESH) {
				collection.collection = result.getData(MyColletionExpanListBean.class);
				// lastId comes from the last item of the first non-null group, checked in the
				// order more, last_week, week. For example, if more is null and last_week holds 5
				// items, lastId is the fifth item's GET_lastId().
				if (collection.collection.GET_more() != null) {
					collection.lastId = ((MyCollectionBean) collection.collection.GET_more().get(collection.collection.GET_more().size() - 1)).GET_lastId();
				} else if (collection.collection.GET_last_week() != null) {
					collection.lastId = ((MyCollectionBean) collection.collection.GET_last_week().get(collection.collection.GET_last_week().size() - 1)).GET_lastId();
				} else if (collection.collection.GET_week() != null) {
					collection.lastId = ((MyCollectionBean) collection.collection.GET_week().get(collection.collection.GET_week().size() - 1)).GET_lastId();
				}
			} else if (loadType == AppConfig.LOAD_MORE) {
				MyColletionExpanListBean model = result.getData(MyColletionExpanListBean.class);
				// Groups merge in the order week, last_week, more, and each non-null group
				// overwrites lastId, so the last group present decides it. For example, if both
				// week and more arrive, lastId comes from the last item of more.
				if (model.GET_week() != null) {
					// A group not held yet is set to the new list itself; otherwise the new items
					// are appended.
					if (collection.collection.GET_week() == null) {
						collection.collection.SET_week(model.GET_week());
					} else {
						collection.collection.GET_week().addAll(model.GET_week());
					}
					collection.lastId = ((MyCollectionBean) model.GET_week().get(model.GET_week().size() - 1)).GET_lastId();
				}
				if (model.GET_last_week() != null) {
					if (collection.collection.GET_last_week() == null) {
						collection.collection.SET_last_week(model.GET_last_week());
					} else {
						collection.collection.GET_last_week().addAll(model.GET_last_week());
					}
					collection.lastId = ((MyCollectionBean) model.GET_last_week().get(model.GET_last_week().size() - 1)).GET_lastId();
				}
				if (model.GET_more() != null) {
					if (collection.collection.GET_more() == null) {
						collection.collection.SET_more(model.GET_more());
					} else {
						collection.collection.GET_more().addAll(model.GET_more());
					}
					collection.lastId = ((MyCollectionBean) model.GET_more().get(model.GET_more().size() - 1)).GET_lastId();
				}
			}
			collection.showCollections(collection.collection);
		}
		collection.refreshList.onRefreshComplete();
	}

}
