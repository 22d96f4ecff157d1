package com.bellavio.gemallapp.activity;

import android.os.Bundle;

import com.bellavio.gemallapp.R;

/**
 * 城市圈详情 (opened by a row of CityAreaActivity; its content is not in this tree, so it shows the title only)
 */
public class JCityAreaDetailActivity extends MyBaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(R.string.cityArea_act_title);
	}
}
