/*
 * An EditText subclass with no added behaviour: each constructor passes its arguments straight to
 * EditText, so layouts inflate it like a plain EditText.
 */
package com.bellavio.gemallapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class GEditText extends EditText {

	public GEditText(Context context) {
		super(context);
	}

	public GEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public GEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
