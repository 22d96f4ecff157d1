/*
 * Receives the result of every GoodsList load and applies it to the owner's grid according to the
 * reload flag set before the request. A reload builds a fresh adapter from the parsed list, and a
 * load-more appends to the current adapter. after ends the pull-to-refresh animation when one is
 * running.
 */
package com.bellavio.gemallapp.view;

import android.content.Context;

import com.g.seed.web.result.JsonResult;
import com.g.seed.web.result.Result;
import com.bellavio.gemallapp.adapter.GoodsListAdapter;
import com.bellavio.gemallapp.bean.Goods;
import com.bellavio.gemallapp.crypto.EventBus;
import com.bellavio.gemallapp.web.resultlistener.MyResultListener;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

class GoodsListResultLintener extends MyResultListener {

	final GoodsList owner;

	public GoodsListResultLintener(GoodsList g, Context context) {
		super(context);
		this.owner = g;
	}

	@Override
	public void abnormalResult(Result r) {
		// A failed load-more steps the page back, so the next one asks for the same page again.
		if (!reload)
			owner.goodsListViewPresenter.nextPageFailed();
		// For result code "2001" the superclass handler is skipped and nothing else happens.
		if (r.getResultCode().equals("2001"))
			return;
		else
			super.abnormalResult(r);
	}

	@Override
	public void after(Result r) {
		super.after(r);
		if (owner.gdvGoodsList.isRefreshing()) {
			owner.gdvGoodsList.onRefreshComplete();
		}
	}

	@Override
	public void normalResult(JsonResult r) {
		List<Goods> data = new ArrayList<Goods>();

		// Without data the list stays empty, so a reload clears the grid and a load-more adds
		// nothing.
		if (r.hasData()) {
			// The anonymous TypeToken subclass keeps the generic List<Goods> type for parsing,
			// which List.class alone would lose.
			Type type = new TypeToken<List<Goods>>() {
			}.getType();
			data = owner.goodsListViewPresenter.parseGoodsList(r, type);
		}

		if (reload) {
			// The old adapter is unregistered from the EventBus before it is replaced.
			EventBus.getInstance().unregister(owner.adapter);
			owner.adapter = new GoodsListAdapter(getContext(), data);
			owner.gdvGoodsList.setAdapter(owner.adapter);
		} else {
			owner.adapter.getGoods().addAll(data);
			owner.adapter.notifyDataSetChanged();
		}

	}

	private boolean reload;

	public void setReload(boolean reload) {
		this.reload = reload;
	}

}
