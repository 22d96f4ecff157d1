/*
 * Loads a strategy detail page. The payload is read as a SubjectItem, converted back to JSON with
 * the given Gson and parsed again into a new SubjectItem. That item's list is appended to the
 * activity's items. A new SubjectItemAdapter is built over items and set on the list view, and the
 * back layout is made visible.
 */
package com.bellavio.gemallapp.activity;

import android.content.Context;
import android.view.View;

import com.g.seed.web.result.JsonResult;
import com.bellavio.gemallapp.adapter.SubjectItemAdapter;
import com.bellavio.gemallapp.bean.SubjectItem;
import com.bellavio.gemallapp.web.resultlistener.MyResultListener;
import com.google.gson.Gson;

import java.lang.reflect.Type;

class StrategyDetailsResult extends MyResultListener {
    final StrategyDetailsMain strategyDetailsActivity;
    private final Gson gson;

    StrategyDetailsResult(StrategyDetailsMain strategyDetailsMain, Context context, String message, Gson gson) {
        super(context, message);
        this.strategyDetailsActivity = strategyDetailsMain;
        this.gson = gson;
    }

    @Override
    public void normalResult(JsonResult result) {
        if (result.getData() != null) {
            // The same SubjectItemType token types both the first read and the Gson re-parse.
            Type type = new SubjectItemType(this).getType();
            SubjectItem item = result.getData(type);
            String temp = gson.toJson(item);
            SubjectItem subjectItem = gson.fromJson(temp, type);
            strategyDetailsActivity.backLayout.setVisibility(View.VISIBLE);
            // items is appended to, not cleared, so a second response adds to the page's existing
            // entries.
            strategyDetailsActivity.items.addAll(subjectItem.getList());
            strategyDetailsActivity.adapter = new SubjectItemAdapter(strategyDetailsActivity.context, strategyDetailsActivity.items);
            strategyDetailsActivity.listView.setAdapter(strategyDetailsActivity.adapter);
        }
    }

}
