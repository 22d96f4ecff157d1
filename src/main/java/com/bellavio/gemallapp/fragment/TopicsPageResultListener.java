/*
 * Applies a paged topic reply to the recommend fragment. Mode 1 clears the list and restarts
 * paging; mode 2 appends only the page the fragment is waiting for. The adapter is notified
 * afterwards.
 */
package com.bellavio.gemallapp.fragment;

import android.content.Context;

import com.g.seed.web.result.JsonResult;
import com.bellavio.gemallapp.bean.SelectedTopics;
import com.bellavio.gemallapp.web.resultlistener.MyResultListener;

import java.util.ArrayList;

// 专题列表分页请求结果处理
class TopicsPageResultListener extends MyResultListener {

    final LoadTopicsTask task;

    TopicsPageResultListener(LoadTopicsTask task,
                                    Context context) {
        super(context);
        this.task = task;
    }

    @Override
    public void normalResult(JsonResult result) {
        if (result.getData() != null) {
            ArrayList<SelectedTopics> data = (ArrayList<SelectedTopics>) result
                    .getData(new TopicsPageTypeToken(this)
                            .getType());
            if (1 == task.mode) {
                // After a reload, the next pull-up asks for page 2.
                task.fragment.nextPage = 2;
                task.fragment.topics.clear();
            } else if (2 == task.mode) {
                // Drops stale or duplicate replies. If two pulls both asked for page 3, the first
                // reply appends and raises nextPage to 4, and the second no longer matches.
                if (task.page != task.fragment.nextPage) {
                    return;
                }
                task.fragment.nextPage++;
            }

            task.fragment.topics.addAll(data);

            // The adapter is null until TopicsResultListener has run; the appended data still
            // stays in topics.
            if (task.fragment.adapter != null) {
                task.fragment.adapter.notifyDataSetChanged();
            }
        }
    }
}
