/*
 * When run, posts the chosen Category on the app's EventBus under the key CategorySelected.
 * ActivityCategoryItemClickListener builds it with the category to publish.
 */
package com.bellavio.gemallapp.activity;

import com.bellavio.gemallapp.bean.Category;
import com.bellavio.gemallapp.crypto.EventBus;

class CategorySelectRunnable implements Runnable {
    private final Category category;
    final ActivityCategoryItemClickListener listener;

    CategorySelectRunnable(ActivityCategoryItemClickListener activityCategoryItemClickListener, Category category) {
        this.listener = activityCategoryItemClickListener;
        this.category = category;
    }

    @Override
    public void run() {
        EventBus.getInstance().post("CategorySelected", category);
    }
}
