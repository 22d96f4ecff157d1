/*
 * Highlights the tapped category row in white and asks the owner screen to load that category's
 * children.
 */
package com.bellavio.gemallapp.activity;

import android.view.View;
import android.widget.AdapterView;

import com.bellavio.gemallapp.bean.Category;

class CategoryItemClickListener implements
		android.widget.AdapterView.OnItemClickListener {

	/**
	 * Last highlighted row, reset to grey on the next tap; null before the first tap.
	 */
	private View selectedView;
	final ActivityCategoryList owner;
	
	CategoryItemClickListener(ActivityCategoryList owner) {
		this.owner = owner;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int row,
			long arg3) {
		if (selectedView != null) {
			selectedView.setBackgroundColor(0xFFeeeeee);
		}
		view.setBackgroundColor(0xFFFFFFFF);
		selectedView = view;
		Category selectedCategory = (Category) this.owner.categoryListView.getAdapter().getItem(row);
		this.owner.loadChildCategories(selectedCategory);
	}

}
