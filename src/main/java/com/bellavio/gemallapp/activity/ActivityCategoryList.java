/*
 * Lists product categories. On creation it requests the top-level categories asynchronously, and
 * separate listener objects, each given this screen, handle the results and the clicks on the list
 * and the grid. loadChildCategories sends the follow-up request for one category's children. It
 * uses the same ServiceCategory, which the constructor creates so that it exists before onCreate
 * runs.
 */
package com.bellavio.gemallapp.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.ListView;

import com.g.seed.activity.ActivityBase;
import com.g.seed.autowired.Autowired;
import com.g.seed.autowired.InjectView;
import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.bean.Category;
import com.bellavio.gemallapp.web.service.PO;
import com.bellavio.gemallapp.web.service.ServiceCategory;
import com.gardevia.android.Gardevia;

@SuppressLint("NewApi")
@Autowired
public class ActivityCategoryList extends ActivityBase {

	@InjectView
	ListView categoryListView;

	@InjectView
	GridView categoryGridView;

	private ServiceCategory categoryService;

	public ActivityCategoryList() {
		categoryService = new ServiceCategory();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The views annotated with @InjectView are dereferenced on the next lines, so they must be
		// set by the time this call returns.
		super.onCreate(savedInstanceState, R.layout.category_list);

		loadTopCategories();
		categoryListView.setOnItemClickListener(new CategoryItemClickListener(
				this));

		categoryGridView.setOnItemClickListener(new ActivityCategoryItemClickListener(this));
		
	}

	private void loadTopCategories() {
		categoryService.getTopCategory(new ActivityCategoryListResultListener(
				this, this, "请稍候"));
	}

	final void loadChildCategories(Category category) {
		int menuId = category.getId();
		PO.POChildCategory po = new PO.POChildCategory(menuId);

		// The child request is keyed only by the category's id and reuses the same service
		// instance as the top-level load.
		categoryService.getChildCategory(po, new CategoryListResultListener(this,
				this, "请稍候"));
	}

	

	@Override
	protected void onPause() {
		super.onPause();
		Gardevia.onPause(this);
	};

	@Override
	protected void onResume() {
		super.onResume();
		Gardevia.onResume(this);
	};
}
