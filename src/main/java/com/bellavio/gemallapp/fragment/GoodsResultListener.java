/*
 * Handles the home hot-sale goods request. It parses the goods list and clears each item's sales
 * volume. It then replaces the adapter's data and scrolls the pull-to-refresh scroll view to the
 * top. After the result it ends any pull refresh that is in progress.
 */
package com.bellavio.gemallapp.fragment;

import android.content.Context;
import android.widget.ScrollView;

import com.g.seed.web.result.JsonResult;
import com.g.seed.web.result.Result;
import com.bellavio.gemallapp.bean.Goods;
import com.bellavio.gemallapp.web.resultlistener.MyResultListener;

import java.util.List;

// 商品结果处理
class GoodsResultListener extends MyResultListener {

    final HomeFragment2 fragment;

    GoodsResultListener(HomeFragment2 fragment, Context context, String message, boolean loadingDialog) {
        super(context, message, loadingDialog);
        this.fragment = fragment;
    }

    @Override
    public void after(Result result) {
        super.after(result);
        // The refresh is closed only if one is active, so a load that no pull started leaves the
        // view as it is.
        if (fragment.scrollView.isRefreshing()) {
            fragment.scrollView.onRefreshComplete();
        }
    }

    @Override
    public void normalResult(JsonResult result) {
        if (result.hasData()) {
            List<Goods> list = (List<Goods>) result.getData(new GoodsListTypeToken(this).getType());
            for (Goods g : list) {
                // Every item's sales volume is nulled before display.
                g.setSalesVolume(null);
            }
            fragment.goodsAdapter.setGoods(list);
            // The scroll to 0,0 follows the data swap, so the new list starts at its top.
            fragment.goodsAdapter.notifyDataSetChanged();
            ((ScrollView) fragment.scrollView.getRefreshableView()).scrollTo(0, 0);
        }
    }
}
