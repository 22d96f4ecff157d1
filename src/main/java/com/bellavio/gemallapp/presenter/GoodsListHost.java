/*
 * Callbacks a goods presenter needs from its screen: a Context for user data, the listener for
 * request results, and notice of sort changes.
 */
package com.bellavio.gemallapp.presenter;

import android.content.Context;

import com.g.seed.web.task.MyAsyncTask;
import com.bellavio.gemallapp.view.GoodsSortBar;

public interface GoodsListHost {
    void onSortWayChange(GoodsSortBar.ISortAble sortAble);
    Context getContext();
    MyAsyncTask.AsyncResultListener getAsyncResultListener();
}
