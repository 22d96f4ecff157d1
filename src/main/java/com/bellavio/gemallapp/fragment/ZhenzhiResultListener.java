/*
 * Applies replies to the main fragment's load requests. A reply with data stores or appends the
 * beans, refreshes the cards, advances page and hides the empty view. An empty reply shows the
 * no-data text only when nothing has loaded yet, and a failed reply shows the failure text.
 */
package com.bellavio.gemallapp.fragment;

import android.content.Context;
import android.view.View;

import com.g.seed.web.result.JsonResult;
import com.g.seed.web.result.Result;
import com.bellavio.gemallapp.bean.ZhenZhiMainBean;
import com.bellavio.gemallapp.web.resultlistener.MyResultListener;

import java.util.List;

class ZhenzhiResultListener extends MyResultListener {
	
	final ZhenzhiMainFragment owner;
	ZhenzhiResultListener (ZhenzhiMainFragment fragment, Context context, String desc, boolean showDlg) {
		super(context, desc, showDlg);
		this.owner = fragment;
	}

	@Override
	public void abnormalResult(Result result) {
		super.abnormalResult(result);
		// Tapping this text runs ZhenzhiRefreshClickListener, which retries the same page because
		// page was not advanced.
		owner.emptyView.setText("加载失败，点击重新加载...");
		owner.emptyView.setVisibility(View.VISIBLE);
	}

	@Override
	public void normalResult(JsonResult result) {
		super.normalResult(result);
		if (result.hasData()) {
			List<ZhenZhiMainBean> _t;
			if (null == owner.mainBeans) {
				_t = (List<ZhenZhiMainBean>) result.getData(new ZhenzhiTypeToken(this).getType());
				owner.mainBeans = _t;
			} else {
				_t = (List<ZhenZhiMainBean>) result.getData(new ZhenzhiMoreTypeToken(this).getType());
				owner.mainBeans.addAll(_t);
			}
			owner.refreshCards();
			owner.page ++;
			owner.emptyView.setVisibility(View.GONE);
		} else {
			if (null != owner.mainBeans) {//如果已经存在数据，不显示空的提示
				owner.emptyView.setVisibility(View.GONE);
			} else {
				owner.emptyView.setText("暂无数据，点击重新加载...");
				owner.emptyView.setVisibility(View.VISIBLE);
			}
		}
	}

}
