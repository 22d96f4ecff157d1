// Stand-in for the com.gardevia.android SDK's UpdateDownloadTask: downloads the update at a URL into the app's files, on its own thread.
package com.gardevia.android;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class UpdateDownloadTask {
	private static final String PREFS = "gardevia_update";

	private final Context context;
	private final String url;
	private final String fileName;

	public UpdateDownloadTask(Context context, int versionCode, boolean patch, String url) {
		this.context = context.getApplicationContext();
		this.url = url;
		this.fileName = "update-" + versionCode + (patch ? ".patch" : ".apk");
		this.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
				.putString("url", url).putString("file", fileName).apply();
	}

	/** Continues the last download that was asked for. */
	public UpdateDownloadTask(Context context) {
		this.context = context.getApplicationContext();
		SharedPreferences sp = this.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
		this.url = sp.getString("url", null);
		this.fileName = sp.getString("file", "update.apk");
	}

	public void execute() {
		if (url == null) {
			return;
		}
		new Thread(new Runnable() {
			@Override
			public void run() {
				File file = new File(context.getFilesDir(), fileName);
				try {
					InputStream in = new URL(url).openStream();
					OutputStream out = new FileOutputStream(file);
					try {
						byte[] buf = new byte[8192];
						for (int n; (n = in.read(buf)) > 0; ) {
							out.write(buf, 0, n);
						}
					} finally {
						in.close();
						out.close();
					}
				} catch (Exception e) {
					Log.w("UpdateDownloadTask", "download failed: " + url, e);
					file.delete();
				}
			}
		}, "UpdateDownloadTask").start();
	}
}
