/*
 * Opens the strategy detail screen for the topic at a fixed position, passing its image URL, id
 * and title as the extras imgURL, itemId and itemTitle.
 */
package com.bellavio.gemallapp.adapter;

import android.content.Intent;
import android.view.View;

import com.bellavio.gemallapp.activity.StrategyDetailsMain;
import com.bellavio.gemallapp.bean.SelectedTopics;

/**
 * 选择主题列表点击事件处理器
 * 
 *
 */
class TopicClickListener2 implements View.OnClickListener {
	final TopicAdapter adapter;
	private final int position;
    
	TopicClickListener2(TopicAdapter adapter, int position) {
		this.adapter = adapter;		
		this.position = position;
	}
	@Override
	public void onClick(View v) {
		Intent intent =new Intent();
		intent.setClass(adapter.context, StrategyDetailsMain.class);
		// The topic is read from the adapter's list at click time, so any change to the list since
		// binding is reflected.
		intent.putExtra("imgURL", ((SelectedTopics) adapter.topics.get(position)).getMain_img());
		intent.putExtra("itemId", ((SelectedTopics) adapter.topics.get(position)).getId());
		intent.putExtra("itemTitle", ((SelectedTopics) adapter.topics.get(position)).getTitle());
		adapter.context.startActivity(intent);
	}
}
