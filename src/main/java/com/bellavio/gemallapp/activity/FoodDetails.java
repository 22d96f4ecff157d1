/*
 * Sets up the dish-details screen: onCreate inflates the layout, finds the list view and creates
 * an empty data list, in that order, because the lookup needs the inflated layout. Pause and
 * resume are passed on to Gardevia.
 */
package com.bellavio.gemallapp.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import com.bellavio.gemallapp.R;
import com.gardevia.android.Gardevia;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 菜品详情
 */
public class FoodDetails extends Activity {

	// 内容页面
	private ListView listView;
	// 数据列表
	private List<Map<String, Object>> dataList;

	// 初始化ListView
	private void initListView() {
		listView = (ListView) findViewById(R.id.lv_food_details_list);
	}

	// 初始化数据
	private void initData() {
		dataList = new ArrayList<Map<String, Object>>();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_food_details);
		initListView();
		initData();
	}

	@Override
	protected void onPause() {
		super.onPause();
		Gardevia.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		Gardevia.onResume(this);
	}

}
