/*
 * Shows the account-security screen with its title set in code, and opens ReSetPassword from
 * either of two rows. It publishes itself through the static instance field while it is alive, and
 * it reports pause and resume to Gardevia.
 */
package com.bellavio.gemallapp.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bellavio.gemallapp.R;
import com.gardevia.android.Gardevia;

/**
 * 账户安全
 */
public class AccountSafe extends Activity {
	TextView titleText;
	public static AccountSafe instance;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.account_safe);
		titleText = (TextView) findViewById(R.id.title);
		titleText.setText("账户安全");
		// Static handle to the most recently created screen. Cleared when that screen is destroyed.
		instance = this;
		findViewById(R.id.back).setOnClickListener(
				new FinishClickListener(this));

	}

	public void onClick(View v) {

		// Both targets open the same screen. The activitycode extra is the only thing that tells
		// the two requests apart: 1 for paydcode and 2 for QRcode.
		switch (v.getId()) {
		case R.id.paydcode:
			Intent intent = new Intent(this, ReSetPassword.class);
			intent.putExtra("activitycode", 1);
			startActivity(intent);
			break;
		case R.id.QRcode:
			Intent i = new Intent(this, ReSetPassword.class);
			i.putExtra("activitycode", 2);
			startActivity(i);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		Gardevia.onPause(this);
	};

	@Override
	protected void onResume() {
		super.onResume();
		Gardevia.onResume(this);
	};

	@Override
	protected void onDestroy() {
		// The identity check stops the destruction of an older screen from clearing a newer screen
		// that has already replaced the handle.
		if (instance == this) {
			instance = null;
		}
		super.onDestroy();
	}

}
