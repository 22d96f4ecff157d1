/*
 * Plain screen that fills its title and body text views from the intent extras, closes through
 * ZXActivityCloseClick on the back button, and reports pause and resume to Gardevia.
 */
package com.bellavio.gemallapp.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.bellavio.gemallapp.R;
import com.gardevia.android.Gardevia;

/**
 * 显示传入的标题和内容
 */
public class ZXActivity extends Activity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zx_activity);
		
		TextView title = (TextView)this.findViewById(R.id.title);
		// A missing extra gives null, which TextView shows as empty text.
		title.setText(this.getIntent().getStringExtra("title"));
		
        TextView content = (TextView)this.findViewById(R.id.zx_page_content);
        content.setText(this.getIntent().getStringExtra("content"));
        findViewById(R.id.btn_backs).setOnClickListener(new ZXActivityCloseClick(this));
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
