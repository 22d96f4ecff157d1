/*
 * EditText that lets its owner act on two keyboard events. onKeyPreIme hands a back-key press to
 * ClickBackListener before the input method sees it. onCreateInputConnection wraps the connection
 * in MyInputConnection, which tells FinishComposingListerner whenever the input method finishes
 * composing.
 */
package com.bellavio.gemallapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

public class InputEditView extends EditText {

	private Context mContext;

	private ClickBackListener mBackListener;
	private FinishComposingListerner mFinishComposingListerner;

	public InputEditView(Context context) {
		super(context);
		mContext = context;
	}

	public InputEditView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
	}

	public InputEditView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mContext = context;
	}

	@Override
	public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
		// Every connection handed to the input method goes through the wrapper; the false marks it
		// as not mutable.
		return new MyInputConnection(super.onCreateInputConnection(outAttrs),
				false);
	}

	@Override
	public boolean onKeyPreIme(int keyCode, KeyEvent event) {
		// Only the key-down of back is handled here; key-up and all other keys go to the
		// superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			boolean isBack = false;
			if (mBackListener != null)
				isBack = mBackListener.doBack();
			// True consumes the press; with no listener the result is false, so back continues to
			// the input method as usual.
			return isBack;
		}
		return super.onKeyPreIme(keyCode, event);
	}

	/**
	 * 监听返回键
	 */

	public void setBackListener(ClickBackListener mBackLis) {
		mBackListener = mBackLis;
	}

	/**
	 * 监听拼音输入
	 */
	public void setFinishComposingListerner(
			FinishComposingListerner mFinishComposingListerner) {
		this.mFinishComposingListerner = mFinishComposingListerner;
	}

	/**
	 * 点击回退按钮的监听
	 */
	public interface ClickBackListener {
		public boolean doBack();

		public void getStatus();
	}

	/**
	 * 输入法脱离
	 */
	public interface FinishComposingListerner {
		public void finishComposing();
	}

	/**
	 * 重写inputconnection
	 * 
	 */
	public class MyInputConnection extends InputConnectionWrapper {

		public MyInputConnection(InputConnection target, boolean mutable) {
			super(target, mutable);
		}

		@Override
		public boolean finishComposingText() {
			// The listener runs before the composing text is actually finished by the wrapped
			// connection.
			if (mFinishComposingListerner != null)
				mFinishComposingListerner.finishComposing();
			return super.finishComposingText();
		}
	}
}
