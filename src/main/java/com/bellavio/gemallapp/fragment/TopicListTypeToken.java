/*
 * Captures List<SelectedTopics> as a Gson type so TopicResultListener can read a reply's data as
 * that list.
 */
package com.bellavio.gemallapp.fragment;

import com.bellavio.gemallapp.bean.SelectedTopics;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class TopicListTypeToken extends TypeToken<List<SelectedTopics>> {
	final TopicResultListener owner;
	TopicListTypeToken (TopicResultListener owner) {
		this.owner = owner;
	}
}
