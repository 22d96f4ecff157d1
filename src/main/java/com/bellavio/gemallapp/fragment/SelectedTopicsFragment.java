/*
 * Recommend topic list with pull-to-refresh at both ends. loadTopics fetches page one, and
 * TopicsResultListener builds the adapter. Pulls start a LoadTopicsTask, whose page listener
 * resets or appends to the shared topics list. Fields are package-visible so these helpers can
 * read and write them.
 */
package com.bellavio.gemallapp.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.adapter.TopicListAdapter;
import com.bellavio.gemallapp.bean.SelectedTopics;
import com.bellavio.gemallapp.web.service.PO;
import com.bellavio.gemallapp.web.service.ServiceUserManager;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐
 */
public class SelectedTopicsFragment extends Fragment {

    ServiceUserManager userManager;

    /**
     * Holds the most recent request; each load overwrites it.
     */
    PO.GetGiftPO request;

    PullToRefreshListView listView;

    ListView innerListView;

    /**
     * Only read, so loadTopics always asks for page 1.
     */
    private int pageIndex = 1;

    List<SelectedTopics> topics;

    TopicListAdapter adapter;

    /**
     * The page a pull-up asks for; the page listener sets it back to 2 on reload and adds 1 after
     * each accepted append.
     */
    int nextPage = 2;

    private boolean loaded = false;

    /**
     * Does nothing until loaded is true. The userManager it creates is also used by LoadTopicsTask
     * for later requests.
     */
    public void loadTopics() {
        if (loaded) {
            request = new PO.GetGiftPO("-1", "3", "10",
                    String.valueOf(pageIndex));
            userManager = new ServiceUserManager();
            Gson gson = new Gson();
            userManager.getGiftList(request, new TopicsResultListener(this, getActivity(),
                    gson));
        }
    }

    public void bindViews(View view) {
        // Starts empty; TopicsResultListener later replaces this list with a new one.
        topics = new ArrayList<SelectedTopics>();

        listView = (PullToRefreshListView) view
                .findViewById(R.id.pull_refresh_list_recommend);
        // BOTH enables a pull down to reload page one and a pull up to load the next page.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnRefreshListener(new TopicsRefreshListener(this));

        innerListView = listView.getRefreshableView();
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public boolean isLoaded() {
        return loaded;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.recommend, container, false);

        bindViews(v);

        return v;
    }
}
