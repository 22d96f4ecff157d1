/*
 * Defines a ScrollView with no behaviour of its own; its three constructors pass their arguments
 * straight to ScrollView, so it can be built in code or inflated from XML, with or without a
 * default style.
 */
package com.bellavio.gemallapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class MutiScrollView extends ScrollView {


	public MutiScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MutiScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public MutiScrollView(Context context) {
		super(context);
	}

}
