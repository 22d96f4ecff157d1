/*
 * Handles the positive button of the update dialog: it closes the dialog, shows a non-cancelable
 * horizontal progress dialog, then starts the download.
 */
package com.bellavio.gemallapp.config;

import android.app.ProgressDialog;
import android.view.View;

import com.bellavio.gemallapp.R;

class ConfirmUpdateListener implements View.OnClickListener{

    final ApkUpdater owner;

    ConfirmUpdateListener(ApkUpdater owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.dialog.dismissMessageDialog();
        owner.progressDialog.setProgressStyle(
                ProgressDialog.STYLE_HORIZONTAL);
        owner.progressDialog.setTitle(owner.activity
                .getString(R.string.update_download_test));
        owner.progressDialog.setMessage(owner.activity
                .getString(R.string.update_download_wait));
        owner.progressDialog.setCancelable(false);
        // Shown before startDownload so it is already visible when updateProgress or
        // showRetryDialog act on it; showRetryDialog does nothing unless it is showing.
        owner.progressDialog.show();
        owner.startDownload();
    }
}
