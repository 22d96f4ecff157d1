/*
 * Contract shared by the goods list presenters: paging and loading, sort and flag setters, result
 * parsing, and access to or reset of the sortable request object. The nested IGoodsListView
 * supplies the Context, the async result listener and a callback for sort changes.
 */
package com.bellavio.gemallapp.presenter;

import android.content.Context;

import com.g.seed.web.result.JsonResult;
import com.g.seed.web.task.MyAsyncTask;
import com.bellavio.gemallapp.bean.Goods;
import com.bellavio.gemallapp.view.GoodsSortBar;

import java.lang.reflect.Type;
import java.util.List;

public interface IGoodsListViewPresenter {

    void loadMore ();

    void update ();

    void sort(String sort);

    void load();

    List<Goods> getData(JsonResult result, Type type);

    String getSort();

    void setSort(String sort);

    void setFlag (String flag);

    GoodsSortBar.ISortAble resetCondition();

    GoodsSortBar.ISortAble getSortWay();

    public interface IGoodsListView {
        MyAsyncTask.AsyncResultListener getAsyncResultListener();
        Context getContext();
        void onSortWayChange (GoodsSortBar.ISortAble sortAble);
    }

}
