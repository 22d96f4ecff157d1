/*
 * Opens the goods detail screen for the subject at a fixed list position when its buy button is
 * tapped, sending the subject id under goodsId along with a fixed city name.
 */
package com.bellavio.gemallapp.adapter;

import android.content.Intent;
import android.view.View;

import com.bellavio.gemallapp.activity.BusinessGoodDetailsMainSec;
import com.bellavio.gemallapp.bean.SubjectItemC;

/**
 * 促销活动页面点击事件处理器
 * 
 *
 */
class SubjectClickListener implements View.OnClickListener {
	final SubjectItemAdapter adapter;

	private final int position;

	SubjectClickListener(SubjectItemAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		// The subject is looked up in the adapter's list at click time, not at bind time.
		intent.putExtra("goodsId", Integer.valueOf(((SubjectItemC) adapter.subjects.get(position)).getSubjectId()));
		intent.putExtra("CityName ", "广州市");		
		intent.setClass(adapter.context, BusinessGoodDetailsMainSec.class);
		adapter.context.startActivity(intent);
	}
}
