/*
 * EditText for list rows that reports each text change, together with its row's group position, to
 * a listener. Every constructor installs the same TextWatcher, and initItemEditTextValue sets
 * which position and listener it reports to.
 */
package com.bellavio.gemallapp.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

public class ItemEditText extends EditText {

	private onEdiTextListner listner;
	private int groupPosition;

	public ItemEditText(Context context) {
		super(context);
		initItemEditText();
	}

	public ItemEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		initItemEditText();
	}

	private void initItemEditText() {
		addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence arg0, int arg1, int arg2,
					int arg3) {

			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1,
					int arg2, int arg3) {

			}

			@Override
			public void afterTextChanged(Editable arg0) {
				if (listner != null) {
					// Fires after every change, including programmatic setText, and reports
					// whatever groupPosition is current at that moment.
					listner.onEdi(groupPosition, arg0.toString());
				}
			}
		});
	}

	/**
	 * Call this when a reused row is rebound, and before setting its text, so the new text is
	 * reported under the new position rather than the old one.
	 */
	public void initItemEditTextValue(int groupPosition, onEdiTextListner listner) {
		this.groupPosition = groupPosition;
		this.listner = listner;
	}

	public ItemEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initItemEditText();
	}

	/**
	 * 向上传递所改变EditText的groupPosition的以及所输入内容
	 */
	public interface onEdiTextListner {
		/**
		 * threadName carries the full text of the field after the change.
		 */
		public void onEdi(int groupPosition, String threadName);
	}

}
