/*
 * Closes the category list when a grid cell is tapped. About 200 ms later it hands the tapped
 * Category to CategorySelectRunnable through a Handler on the calling thread's looper.
 */
package com.bellavio.gemallapp.activity;

import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.bellavio.gemallapp.bean.Category;

class ActivityCategoryItemClickListener implements OnItemClickListener {
	final ActivityCategoryList list;

	ActivityCategoryItemClickListener(ActivityCategoryList list) {
		this.list = list;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		list.finish();
		// The adapter can still be read after finish(), because finish() only schedules the
		// activity's end.
		Category model = (Category) list.categoryGridView.getAdapter().getItem(position);
		new Handler().postDelayed(new CategorySelectRunnable(this, model), 200);
	}
}
