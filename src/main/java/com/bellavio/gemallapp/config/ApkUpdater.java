/*
 * Drives the in-app update flow for a newer APK. The constructor reads ApkInfo from
 * BellavioApplication and posts MSG_UPDATE_CONFIRM to its UpdateHandler, so the confirm dialog
 * appears from the handler's queue, not from inside the constructor. Confirming starts a
 * FileDownloader that is given the same handler, and UpdateHandler routes messages to
 * updateProgress and showRetryDialog. At 100 percent the file goes to the system installer. The
 * listener classes in this package use the package-access fields activity, dialog, progressDialog
 * and apkInfo.
 */
package com.bellavio.gemallapp.config;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.activity.HomeFragment;
import com.bellavio.gemallapp.bean.ApkInfo;
import com.bellavio.gemallapp.crypto.DialogHelper;
import com.bellavio.gemallapp.crypto.FileDownloader;

import java.io.File;

/**
 * 版本检查
 *
 */
@SuppressLint("HandlerLeak")
public class ApkUpdater {

	HomeFragment activity;

	private BellavioApplication app = BellavioApplication.getInstance();

	private FileDownloader downloader;
	ProgressDialog progressDialog;
	ApkInfo apkInfo;
	private boolean downloading;
	private String apkFilePath;

	@SuppressLint("HandlerLeak")
	private Handler handler = new UpdateHandler(this);
	DialogHelper dialog;

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public ApkUpdater(HomeFragment activity) {
		this.activity = activity;
		// Read once here. showUpdateDialog and startDownload use apkInfo without a null check, so
		// the application must hold an ApkInfo before this is built.
		apkInfo = app.getApkInfo();
		progressDialog = new ProgressDialog(activity,
                AlertDialog.THEME_HOLO_LIGHT);

		// Posting instead of calling showUpdateDialog directly lets the constructor return first;
		// the dialog shows when the handler's queue reaches the message.
		handler.sendEmptyMessage(UpdateHandler.MSG_UPDATE_CONFIRM);
	}

	private void installApk(File apkfile) {
		Intent intent = new Intent();
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setAction(android.content.Intent.ACTION_VIEW);
		// The package-archive MIME type on the file: URI lets the system route it to its package
		// installer.
		intent.setDataAndType(Uri.fromFile(apkfile),
				"application/vnd.android.package-archive");
		activity.startActivity(intent);
	}

	final void startDownload() {
		String dir = AppConfig.getDownloadDir();
		File downloadDir = new File(dir);
		if (!downloadDir.exists()) {
			downloadDir.mkdirs();
		}
		// The substring starts at the last slash and keeps it: a URL ending ".../v2.apk" gives
		// "/v2.apk", which is appended to the download directory. A URL with no slash gives -1,
		// and substring then throws.
		int lastpoint = apkInfo.getDownloadUrl().toString().lastIndexOf("/");
		String filename = apkInfo.getDownloadUrl().toString().substring(lastpoint);
		// Kept so updateProgress installs this same file when the download reaches 100 percent.
		this.apkFilePath = dir + filename;

		// The downloader gets this updater's handler and apkFilePath as its target file.
		this.downloader = new FileDownloader(apkInfo.getDownloadUrl().toString(),
				1, dir + filename, this.handler, 0, 0);
		this.downloader.start();

	}

	protected void showUpdateDialog() {
		dialog = DialogHelper.create();
		dialog.initMessageDialog(activity);
		dialog.setMessageTitle(R.string.update_mdialog_title);
		// A non-empty change log from ApkInfo replaces the default update message.
		if(!(TextUtils.isEmpty(apkInfo.getApkLog()))){
			dialog.setMessageText(apkInfo.getApkLog());
		}else {
			dialog.setMessageText(R.string.update_mdialog_msg);
		}

		dialog.setPositiveText(R.string.update_mdialog_pos);
		dialog.setNegativeText(R.string.not_now);
		dialog.setPositiveTextColor(activity.getResources().getColor(R.color.red));
		dialog.setMessageCancelable(false);
		dialog.setPositiveClickListener(new ConfirmUpdateListener(this));
		// The negative button goes to AutoDownloadListener, which exits the app when
		// getIsAutoDownload is "1" and otherwise just closes the dialog.
		dialog.setNegativeClickListener(new AutoDownloadListener(this));
		dialog.showMessageDialog();
	}

	protected void updateProgress() {
		// Percentage is downloaded over total bytes times 100, truncated by intValue: 512 of 1024
		// gives 50, 1023 of 1024 gives 99. A fileLength of 0 gives NaN (0) with nothing
		// downloaded, and Infinity (Integer.MAX_VALUE) otherwise.
		int progress = Double.valueOf(
				downloader.downloadedBytes * 1.0 / downloader.fileLength * 100)
				.intValue();

		// Installation runs only when the truncated value is exactly 100, that is, downloaded
		// bytes at least the length and under 1 percent over it; lower values only move the bar.
		if (progress == 100) {
			progressDialog.cancel();
			downloading = true;
            // Clearing the application's ApkInfo before installing means a later ApkUpdater in
            // this process finds none.
            app.setApkInfo(null);
			installApk(new File(apkFilePath));
		} else {
			progressDialog.setProgress(progress);
		}
	}

	protected void showRetryDialog() {
		// The retry dialog appears only while the progress dialog is showing; a failure message
		// that arrives after it has closed does nothing.
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();

			final DialogHelper dialog = DialogHelper.create();
			dialog.initMessageDialog(activity);
			dialog.setMessageCancelable(false);
			dialog.setMessageVisibility(View.GONE);
			dialog.setButtonsVisibility(View.GONE, View.GONE);

			dialog.setMessageText(R.string.update_download_fail);
			dialog.centerMessageText(activity);

			dialog.setPositiveText(R.string.retry);
			dialog.setPositiveTextColor(activity.getResources().getColor(R.color.red));

			// RetryListener gets this dialog so it can dismiss it before reshowing the progress
			// dialog and restarting the download.
			dialog.setPositiveClickListener(new RetryListener(this, dialog));
			dialog.showMessageDialog();
		}
	}

}
