/*
 * Handles the order-list response by parsing its "list" field as order beans. A refresh replaces
 * list.orders and a load-more appends to it, and the result is then shown. After each result it
 * also ends the pull-to-refresh and clears loadingMore.
 */
package com.bellavio.gemallapp.activity;

import android.content.Context;

import com.g.seed.util.MessageBox;
import com.g.seed.web.result.JsonResult;
import com.g.seed.web.result.Result;
import com.bellavio.gemallapp.bean.MyOrderListBean;
import com.bellavio.gemallapp.cache.AppConfig;
import com.bellavio.gemallapp.web.resultlistener.FinishIfCancelLogin;

import java.lang.reflect.Type;
import java.util.ArrayList;

class MyOrderListResultListener extends FinishIfCancelLogin {

	final MyOrderList list;

	private final int loadType;

	MyOrderListResultListener(MyOrderList list, Context context, String url, boolean showProgressDialog, int loadType) {
		super(context, url, showProgressDialog);
		this.list = list;
		this.loadType = loadType;
	}

	@Override
	public void after(Result result) {
		// loadingMore is reset here so that the next load-more can start whatever the outcome of
		// this one.
		super.after(result);
		list.refreshList.onRefreshComplete();
		list.loadingMore = false;
	}

	@Override
	public void normalResult(JsonResult result) {
		if (result.hasData()) {
			// The token is built from this listener only to obtain the List<MyOrderListBean> type.
			Type type = new MyOrderListTypeToken(this).getType();
			if (loadType == AppConfig.REFRESH) {
				list.orders = result.getData("list", type);
			} else if (loadType == AppConfig.LOAD_MORE) {
				ArrayList<MyOrderListBean> datas = result.getData("list", type);
				// Load-more appends to the held list; for example, 20 held orders plus 10 new ones
				// gives 30.
				list.orders.addAll(datas);
			}
			list.showOrders(list.orders);
		} else {
			// With no data a refresh shows an empty list, a page past the end keeps the list; the
			// "no more data" message appears for both load types.
			if (loadType == AppConfig.REFRESH) {
				list.orders = new ArrayList<MyOrderListBean>();
			}
			list.showOrders(list.orders);
			MessageBox.show(getContext(), "无更多数据");
		}
	}

}
