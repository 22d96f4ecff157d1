/*
 * Handles the retry button shown after a failed update download.
 */
package com.bellavio.gemallapp.config;

import android.view.View;

import com.bellavio.gemallapp.crypto.DialogHelper;

class RetryListener implements View.OnClickListener {

    final ApkUpdater owner;

    private final DialogHelper dialog;

    RetryListener(ApkUpdater owner, DialogHelper dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Closes the failure dialog, reshows the existing progress dialog with its earlier style
        // and title, and starts a new FileDownloader into the same path.
        dialog.dismissMessageDialog();
        owner.progressDialog.show();
        owner.startDownload();
    }


}
