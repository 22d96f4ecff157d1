/*
 * Handles the first-page topic reply. It parses the list, round-trips it through Gson into a new
 * list stored on the fragment, and attaches a new adapter built over that list.
 */
package com.bellavio.gemallapp.fragment;

import android.content.Context;

import com.g.seed.web.result.JsonResult;
import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.adapter.TopicListAdapter;
import com.bellavio.gemallapp.bean.SelectedTopics;
import com.bellavio.gemallapp.web.resultlistener.MyResultListener;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

// 专题列表请求结果处理
class TopicsResultListener extends MyResultListener {

    final SelectedTopicsFragment fragment;

    private final Gson gson;

    TopicsResultListener(SelectedTopicsFragment fragment,
                                Context context, Gson gson) {
        super(context);
        this.fragment = fragment;
        this.gson = gson;
    }

    @Override
    public void normalResult(JsonResult result) {
        // With null data, the fragment keeps its previous list and adapter.
        if (result.getData() != null) {
            Type type = new SelectedTopicsTypeToken(this).getType();
            ArrayList<SelectedTopics> data = (ArrayList<SelectedTopics>) result.getData(type);
            // The JSON round trip yields a new list of new objects, separate from the result's own
            // data.
            String json = gson.toJson(data);
            fragment.topics = gson.fromJson(json, type);
            // A new adapter is made for every reply; later page replies change fragment.topics and
            // notify this adapter.
            fragment.adapter = new TopicListAdapter(fragment.getActivity(), fragment.topics,
                    R.layout.recommend_list_item, R.id.item_title,
                    R.id.item_content, 0);
            fragment.innerListView.setAdapter(fragment.adapter);
        }
    }
}
