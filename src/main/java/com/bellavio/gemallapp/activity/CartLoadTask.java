/*
 * Runs one cart-list request off the UI thread. doInBackground builds a POCartList from the stored
 * gai number and token and passes it to the cart service together with a CartLoadResult.
 * onPostExecute then ends the pull-to-refresh state on the UI thread.
 */
package com.bellavio.gemallapp.activity;

import android.os.AsyncTask;

import com.bellavio.gemallapp.web.service.PO.POCartList;

/**
 * 加载购物车数据的异步事件类
 */
public class CartLoadTask extends AsyncTask<Void, Void, Void> {

    final ShoppingCartMain shoppingCartActivity;

    public CartLoadTask(ShoppingCartMain shoppingCartMain) {
        this.shoppingCartActivity = shoppingCartMain;
    }

    /**
     * 加载购物车列表
     */
    protected Void loadCartList(Void... args) {
        POCartList poCartList = new POCartList(shoppingCartActivity.userPrefs.getGaiNumber(""),
                shoppingCartActivity.userPrefs.getToken(""), -1, 10);
        // The CartLoadResult listener, not this task, writes the returned entries into the
        // screen's groups.
        shoppingCartActivity.cartService.cartList(poCartList, new CartLoadResult(this, shoppingCartActivity.context));
        return null;
    }

    /**
     * 结束刷新
     */
    protected void finishRefresh(Void result) {
        shoppingCartActivity.listView.onRefreshComplete();
    }

    @Override
    protected Void doInBackground(Void... args) {
        return loadCartList(args);
    }

    @Override
    protected void onPostExecute(Void result) {
        // onPostExecute runs on the UI thread, which is why the list view can be touched here.
        finishRefresh(result);
    }
}
