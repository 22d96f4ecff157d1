// Stands in for the maker's com.g.seed framework (written from its callers in this app).
package com.g.seed.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.g.seed.autowired.ViewManager;

/** An activity whose layout is set and whose views and click handlers are injected at create. */
public class ActivityBase extends Activity {

	protected void onCreate(Bundle savedInstanceState, int layoutId) {
		super.onCreate(savedInstanceState);
		setContentView(layoutId);
		View root = findViewById(android.R.id.content);
		ViewManager.build(root);
		ViewManager.inject(this, root);
	}

	public Activity self() {
		return this;
	}
}
