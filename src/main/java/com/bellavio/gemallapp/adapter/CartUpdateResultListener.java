/*
 * Completes a store's edit session after a successful cart update. It puts the store back into
 * button state 1, switches the first count goods back to the normal view with showNum 1, and hands
 * the groups to the adapter's handler. count is the goods list size read when the request was
 * sent.
 */
package com.bellavio.gemallapp.adapter;

import android.content.Context;

import com.g.seed.web.result.JsonResult;
import com.bellavio.gemallapp.bean.ShopFirstLevle;
import com.bellavio.gemallapp.bean.ShopSecondLevel;
import com.bellavio.gemallapp.web.resultlistener.MyResultListener;

import java.util.List;

class CartUpdateResultListener extends MyResultListener {
	final private List children;
	final private StoreEditClickListener outer;
	final private ShopFirstLevle group;
	final private int count;

	CartUpdateResultListener(StoreEditClickListener _outer, Context context, String message, ShopFirstLevle _group, int _count, List _children) {
		super(context, message);
		this.outer = _outer;
		this.group = _group;
		this.count = _count;
		this.children = _children;
	}

	@Override
	public void normalResult(JsonResult result) {
		this.group.setBtnState(1);
		for (int i = 0; i < this.count; i++) {
			((ShopSecondLevel)children.get(i)).setShowNum(1);
		}
		outer.adapter.sendGroups();
	}

}
