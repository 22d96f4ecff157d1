/*
 * Adapter that lists categories by name only. On every getView call it inflates a new
 * category_text TextView and ignores convertView; the rows come from the list given at
 * construction.
 */
package com.bellavio.gemallapp.activity;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.bean.Category;

import java.util.List;

class CategoryTextAdapter extends BaseAdapter {

	final ActivityCategoryList activity;
	private List<Category> categories;

	/**
	 * The raw List is kept as List<Category>, so its entries must be Category objects or getView
	 * fails on the cast.
	 */
	public CategoryTextAdapter(ActivityCategoryList activity, List categories) {
		this.activity = activity;
		this.categories = categories;
	}

	@Override
	public int getCount() {
		return categories.size();
	}

	@Override
	public Object getItem(int position) {
		return categories.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint({
			"ViewHolder", "InflateParams"
	})
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The cast expects the root view of category_text to be a TextView.
		final TextView view = (TextView) LayoutInflater.from(activity.self()).inflate(R.layout.category_text, null);

		final Category category = categories.get(position);
		view.setText(category.getName());

		return view;
	}
}
