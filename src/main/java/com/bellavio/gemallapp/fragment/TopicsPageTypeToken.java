package com.bellavio.gemallapp.fragment;

import com.bellavio.gemallapp.bean.SelectedTopics;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class TopicsPageTypeToken extends
        TypeToken<List<SelectedTopics>> {

    final TopicsPageResultListener listener;

    TopicsPageTypeToken(TopicsPageResultListener listener) {
        this.listener = listener;
    }
}
