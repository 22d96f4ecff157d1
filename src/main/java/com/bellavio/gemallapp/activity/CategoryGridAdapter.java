/*
 * Grid adapter that shows each category as an image and a name, backed by the list passed in at
 * construction. Each getView call inflates a fresh category_grid layout and asks the shared
 * ImageLoader to load the category image into it.
 */
package com.bellavio.gemallapp.activity;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.bean.Category;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

class CategoryGridAdapter extends BaseAdapter {

	final ActivityCategoryList activity;
	private List<Category> categories;

	public CategoryGridAdapter(ActivityCategoryList activity, List categories) {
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
		// Item ids are just positions, so they are not stable when the list changes.
		return position;
	}

	@SuppressLint({
			"ViewHolder", "InflateParams"
	})
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Inflating with a null parent means the layout's root layout params are not applied, and
		// convertView is never reused.
		final LinearLayout view = (LinearLayout) LayoutInflater.from(activity.self()).inflate(R.layout.category_grid, null);
		final TextView textView = (TextView) view.findViewById(R.id.category_grid_text);
		final ImageView imageView = (ImageView) view.findViewById(R.id.category_grid_image);
		final Category good = categories.get(position);
		ImageLoader.getInstance().displayImage(good.getImageURL(), imageView);
		textView.setText(good.getName());

		return view;
	}
}
