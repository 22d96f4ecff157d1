/*
 * Handles the reply to loadTopics by replacing the fragment's topics and giving the list a new
 * TopicAdapter over them. A reply without data keeps the empty list from initViews and leaves the
 * adapter unset.
 */
package com.bellavio.gemallapp.fragment;

import android.content.Context;

import com.g.seed.web.result.JsonResult;
import com.bellavio.gemallapp.adapter.TopicAdapter;
import com.bellavio.gemallapp.bean.SelectedTopics;
import com.bellavio.gemallapp.web.resultlistener.MyResultListener;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

class TopicResultListener extends MyResultListener {
	
	final TopicListFragment owner;
	private final Gson gson;
	
	TopicResultListener (TopicListFragment owner, Context context, Gson gson) {
		super(context);
		this.owner = owner;
		this.gson = gson;
	}
	
	@Override
	public void normalResult(JsonResult result) {
		if (null != result.getData()) {
			Type type = new TopicListTypeToken(this).getType();
			ArrayList<SelectedTopics> rawDatas = (ArrayList<SelectedTopics>) result.getData(type);
			// Serialising and parsing again leaves the fragment with a list that Gson builds anew,
			// not the object getData returned.
			String json = gson.toJson(rawDatas);
			owner.topics = (List<SelectedTopics>) gson.fromJson(json, type);
			owner.adapter = new TopicAdapter(owner.getActivity(), owner.topics);
			owner.refreshableList.setAdapter(owner.adapter);
		}
	}

}
