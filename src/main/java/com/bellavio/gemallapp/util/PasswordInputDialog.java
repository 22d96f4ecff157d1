/*
 * Dialog in the R.style.Dialog theme. Its views are looked up only after setContentView, and the
 * only click it handles is the positive button's.
 */
package com.bellavio.gemallapp.util;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.bellavio.gemallapp.R;

/**
 * Asks for the pay password and hands a non-empty one to the listener.
 */
public class PasswordInputDialog extends Dialog implements View.OnClickListener {

	public interface PasswordInputListener {
		void inputpassword(String password);
	}

	private final PasswordInputListener listener;
	private final EditText input;

	public PasswordInputDialog(Context context, PasswordInputListener listener) {
		super(context, R.style.Dialog);
		this.listener = listener;
		setContentView(R.layout.mini_password_dialog);
		input = (EditText) findViewById(R.id.password_input);
		findViewById(R.id.positive_button).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		String password = input.getText().toString().trim();
		// Empty or all-space input is ignored and leaves the dialog open.
		if (password.length() > 0) {
			// Dismissed before the callback, so the listener runs with the dialog already closing.
			dismiss();
			listener.inputpassword(password);
		}
	}
}
