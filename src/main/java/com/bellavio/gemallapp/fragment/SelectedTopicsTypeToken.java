/*
 * Gson type token that captures List<SelectedTopics>, so first-page topic results parse into a
 * typed list.
 */
package com.bellavio.gemallapp.fragment;

import com.bellavio.gemallapp.bean.SelectedTopics;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class SelectedTopicsTypeToken extends TypeToken<List<SelectedTopics>> {

    final TopicsResultListener listener;

    SelectedTopicsTypeToken(TopicsResultListener listener) {
        this.listener = listener;
    }
}
