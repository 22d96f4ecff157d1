/*
 * A pull down starts a reload of page one, and a pull up starts a load of the next page, each in a
 * new LoadTopicsTask.
 */
package com.bellavio.gemallapp.fragment;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

// 专题列表下拉/上拉刷新
class TopicsRefreshListener implements
        PullToRefreshBase.OnRefreshListener2<ListView> {

    final SelectedTopicsFragment fragment;

    TopicsRefreshListener(SelectedTopicsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> t) {
        // A new task is made on every pull, because an AsyncTask can execute only once.
        new LoadTopicsTask(fragment, 1).execute();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> t) {
        // The next page number is read when the task runs, not here.
        new LoadTopicsTask(fragment, 2).execute();
    }
}
