/*
 * Click handler that opens the strategy details screen for one topic, passing its main image URL,
 * id and title as extras.
 */
package com.bellavio.gemallapp.adapter;

import android.content.Intent;
import android.view.View;

import com.bellavio.gemallapp.activity.StrategyDetailsMain;
import com.bellavio.gemallapp.bean.SelectedTopics;

class TopicClickListener implements android.view.View.OnClickListener {
    final TopicListAdapter owner;
    private final int position;

    TopicClickListener(TopicListAdapter topiclistadapter, int i) {
        owner = topiclistadapter;
        position = i;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(owner.context, StrategyDetailsMain.class);
        // The position is fixed at bind time, and on each click the topic is read three times from
        // the adapter's current list at that index.
        intent.putExtra("imgURL", ((SelectedTopics)owner.topics.get(position)).getMain_img());
        intent.putExtra("itemId", ((SelectedTopics)owner.topics.get(position)).getId());
        intent.putExtra("itemTitle", ((SelectedTopics)owner.topics.get(position)).getTitle());
        owner.context.startActivity(intent);
    }
}
