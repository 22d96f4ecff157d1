/*
 * Both pull directions do the same thing: they start a new CartLoadTask and notify the adapter.
 * execute() returns at once, so this notify runs before the reload's data arrives, and
 * CartLoadResult notifies again when it does.
 */
package com.bellavio.gemallapp.activity;

import android.widget.ExpandableListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Pull刷新事件，重新加载购物车数据
 */
class ShoppingCartRefreshListener implements PullToRefreshBase.OnRefreshListener2<ExpandableListView> {

    final ShoppingCartMain shoppingCartActivity;

    ShoppingCartRefreshListener(ShoppingCartMain shoppingCartMain) {
        this.shoppingCartActivity = shoppingCartMain;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ExpandableListView> refreshView) {
        // 加载购物车数据
        new CartLoadTask(shoppingCartActivity).execute();
        // The null check covers a pull that happens before the adapter exists.
        if (shoppingCartActivity.adapter != null)
            shoppingCartActivity.adapter.notifyDataSetChanged();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ExpandableListView> refreshView) {
        // 加载购物车数据
        new CartLoadTask(shoppingCartActivity).execute();
        if (shoppingCartActivity.adapter != null)
            shoppingCartActivity.adapter.notifyDataSetChanged();
    }

}
