/*
 * Handles the category list reply for ActivityCategoryList. A reply without data still installs an
 * adapter over an empty list, so the grid drops any earlier entries instead of keeping them.
 */
package com.bellavio.gemallapp.activity;

import android.content.Context;

import com.g.seed.web.result.JsonResult;
import com.bellavio.gemallapp.bean.Category;
import com.bellavio.gemallapp.web.resultlistener.MyResultListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills activity.categoryGridView with a CategoryGridAdapter built from the category reply.
 */
class CategoryListResultListener extends MyResultListener {

	final ActivityCategoryList activity;
	
	CategoryListResultListener(ActivityCategoryList activity, Context context, String message) {
		super(context, message);
		
		this.activity = activity;
	}

	@Override
	public void normalResult(JsonResult result) {

		if (result.hasData()) {
			// When data is present, the whole data payload is parsed as a list of Category through
			// the type token.
			List<Category> list = result.getData(new CategoryListTypeToken(this).getType());

			final CategoryGridAdapter adapter = new CategoryGridAdapter(activity, list);

			activity.categoryGridView.setAdapter(adapter);
		} else {
			final CategoryGridAdapter adapter = new CategoryGridAdapter(activity, new ArrayList<Category>());

			activity.categoryGridView.setAdapter(adapter);
		}
	}
}
