/*
 * Shows one of three update dialogs, chosen by the "flag" extra: a new-version prompt with change
 * log (0), a continue-download prompt with a no-Wi-Fi warning (1), or an already-latest notice
 * (2). onCreate reads the extras and dialog type, onStart builds the matching layout and fills it,
 * and onClick either starts an UpdateDownloadTask or marks the update inactive, then finishes.
 * Shared UpdateStatus flags record whether the dialog is displayed and the update flow active, and
 * SessionTimer receives the pause and resume times. The back key is swallowed, so only the buttons
 * close the dialog.
 */
package com.gardevia.android;

import android.app.Activity;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

public class UpdateNotifyActivity extends Activity implements View.OnClickListener {
	/**
	 * Launch extras. onStart reads the per-dialog values from here, so this must be set by
	 * onCreate first.
	 */
	private Bundle extras = null;

	/**
	 * Value of the "flag" extra. 0, 1 or 2 selects the layout in onStart; any other value sets no
	 * layout at all.
	 */
	private int dialogType;
	private int versionCode;
	private String versionName;
	private String downloadUrl;
	private String localPath;
	private String updateLog;
	private int displayStyle;
	/**
	 * The "patch" extra; only the value 1 counts as a patch download when the task is built.
	 */
	private int patchFlag;

	/**
	 * Matches the clicked view against ids looked up by name, and every branch ends in finish().
	 * The cancel branches and tvSubmit2 clear UpdateStatus active, while the two download branches
	 * leave it set.
	 */
	@Override
	public void onClick(View view) {

		if(view.getId() == ResourceHelper.getResourceId(this, "id", "tvCancel0")) {
			UpdateStatus.setActive(false);
			finish();
		}else if(view.getId() == ResourceHelper.getResourceId(this, "id", "tvSubmit0")) {
			// patchFlag == 1 turns the int into the task's boolean: patch 1 gives true, and 0 or 2
			// gives false.
			UpdateDownloadTask updateDownloadTask = new UpdateDownloadTask(this, versionCode, patchFlag == 1 , downloadUrl);
			updateDownloadTask.execute();
			finish();
		}else if(view.getId() == ResourceHelper.getResourceId(this, "id", "tvCancel1")) {
			UpdateStatus.setActive(false);
			finish();
		}else if(view.getId() == ResourceHelper.getResourceId(this, "id", "tvSubmit1")) {
			String dwnPath = downloadUrl;
			String filePath =  localPath;
			// Built from the context alone, unlike the tvSubmit0 branch, which also passes the
			// version, patch flag and URL.
			UpdateDownloadTask updateDownloadTask = new UpdateDownloadTask(this);
			updateDownloadTask.execute();
			finish();
		}else if(view.getId() == ResourceHelper.getResourceId(this, "id", "tvSubmit2")) {
			UpdateStatus.setActive(false);
			finish();
		}
	}

	/**
	 * Reads the launch extras and the dialog type. getIntent().getExtras() must not be null here,
	 * or extras.getInt throws a NullPointerException.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		extras = new Bundle();
		extras = getIntent().getExtras();
		dialogType = extras.getInt("flag");
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(keyCode == KeyEvent.KEYCODE_BACK) {
			return true;
		}else
			return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Records when the activity pauses in SessionTimer; onResume records the matching resume
		// time.
		SessionTimer.setPauseTime(System.currentTimeMillis());
	}

	@Override
	protected void onResume() {
		super.onResume();
		SessionTimer.setResumeTime(System.currentTimeMillis());
	}

	@Override
	protected void onStart() {
		super.onStart();
		UpdateStatus.setDisplayed(true);
		UpdateStatus.setActive(true);

		switch (dialogType) {
			case 0:
				versionCode = extras.getInt("vercode");
				versionName = extras.getString("vername");
				downloadUrl = extras.getString("url");
				updateLog = extras.getString("log");
				displayStyle = extras.getInt("style");
				patchFlag = extras.getInt("patch");
				setContentView(ResourceHelper.getResourceId(this
						, "layout"
						, "gardevia_download_dialog0"));

				TextView titleView = (TextView) findViewById(ResourceHelper.getResourceId(this, "id", "tvTitleInfo0"));
				if(titleView != null) {
					// versionName is passed as the format argument to the
					// gardevia_update_new_version string.
					String title = String.format(StringResources.getString(this, "gardevia_update_new_version"), versionName);
					titleView.setText(title);
				}

				TextView promptView = (TextView) findViewById(ResourceHelper.getResourceId(this, "id", "tvPromptInfo0"));
				WebView webView = (WebView) findViewById(ResourceHelper.getResourceId(this, "id", "webView"));
				if(promptView != null && webView != null) {
					// A null or empty log leaves both views with the visibility the layout gives
					// them.
					if(updateLog != null && updateLog.length() > 0) {
						// Style 0 shows the log as plain scrolling text. Any other style treats
						// the log as HTML and loads it into the WebView with JavaScript on.
						if(displayStyle == 0) {
							promptView.setVisibility(View.VISIBLE);
							webView.setVisibility(View.GONE);

							promptView.setText(updateLog);
							promptView.setMovementMethod(ScrollingMovementMethod.getInstance());
						} else {
							promptView.setVisibility(View.GONE);
							webView.setVisibility(View.VISIBLE);

							webView.getSettings().setJavaScriptEnabled(true);
							webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
							webView.getSettings().setDefaultTextEncodingName("utf-8");
							String url = updateLog;
							try {
								// The log string itself is the HTML content, with about:blank as
								// the base URL. Any exception is printed and the dialog still
								// opens.
								webView.loadDataWithBaseURL("about:blank", url, "text/html", "utf-8", "");
							} catch(Exception e) {
								e.printStackTrace();
							}
						}
					}
				}

				Button cancelBtn = (Button) findViewById(ResourceHelper.getResourceId(this, "id", "tvCancel0"));
				Button submitBtn = (Button) findViewById(ResourceHelper.getResourceId(this, "id", "tvSubmit0"));
				// Buttons missing from the layout are skipped rather than causing a failure.
				if(cancelBtn != null) cancelBtn.setOnClickListener(this);
				if(submitBtn != null) submitBtn.setOnClickListener(this);
				break;
			case 1:
				downloadUrl = extras.getString("url");
				localPath = extras.getString("lpath");

				setContentView(ResourceHelper.getResourceId(this
						, "layout"
						, "gardevia_download_dialog1"));

				TextView contTextView = (TextView) findViewById(ResourceHelper.getResourceId(this, "id", "tvTitleInfo1"));
				if(contTextView != null) {
					contTextView.setText(StringResources.getString(this, "gardevia_update_continue_hint"));
				}

				TextView promptView1 = (TextView) findViewById(ResourceHelper.getResourceId(this, "id", "tvPromptInfo1"));
				if(promptView1 != null) {
					// The warning appears only when the active network is not Wi-Fi; on Wi-Fi the
					// prompt is emptied and hidden.
					boolean isWifiConnected  = ResourceHelper.isWifiConnected(ResourceHelper.getActiveNetworkInfo(this));
					if(!isWifiConnected) {
						promptView1.setVisibility(View.VISIBLE);
						String titl = StringResources.getString(this, "gardevia_nowifi_dialog_title");
						promptView1.setText(titl);
						promptView1.setMovementMethod(ScrollingMovementMethod.getInstance());
					} else {
						promptView1.setText("");
						promptView1.setVisibility(View.GONE);
					}
				}

				Button cancelBtn1 = (Button) findViewById(ResourceHelper.getResourceId(this, "id", "tvCancel1"));
				Button submitBtn1 = (Button) findViewById(ResourceHelper.getResourceId(this, "id", "tvSubmit1"));
				if(cancelBtn1 != null) cancelBtn1.setOnClickListener(this);
				if(submitBtn1 != null) submitBtn1.setOnClickListener(this);
				break;
			case 2:
				setContentView(ResourceHelper.getResourceId(this
						, "layout"
						, "gardevia_download_dialog2"));

				TextView promptView2 = (TextView) findViewById(ResourceHelper.getResourceId(this, "id", "tvPromptInfo2"));
				if(promptView2 != null) {
					promptView2.setText(StringResources.getString(this, "gardevia_already_latest"));
					promptView2.setMovementMethod(ScrollingMovementMethod.getInstance());
				}

				// This dialog has a single button, and its click clears the active flag and closes
				// the dialog.
				Button submitBtn2 = (Button) findViewById(ResourceHelper.getResourceId(this, "id", "tvSubmit2"));
				if(submitBtn2 != null) submitBtn2.setOnClickListener(this);
				break;
		}
	}

	@Override
	protected void onStop() {
		UpdateStatus.setDisplayed(false);
		super.onStop();
	}
}
