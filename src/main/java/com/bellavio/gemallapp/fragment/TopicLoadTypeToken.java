/*
 * Captures List<SelectedTopics> as a Gson type so TopicLoadResultListener can read paged replies
 * as that list.
 */
package com.bellavio.gemallapp.fragment;

import com.bellavio.gemallapp.bean.SelectedTopics;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class TopicLoadTypeToken extends TypeToken<List<SelectedTopics>> {
	final TopicLoadResultListener owner;
	TopicLoadTypeToken (TopicLoadResultListener owner) {
		this.owner = owner;
	}
}
