/*
 * Handles the negative button of ApkUpdater's update dialog.
 */
package com.bellavio.gemallapp.config;

import android.view.View;

class AutoDownloadListener  implements View.OnClickListener{

    final ApkUpdater owner;

    AutoDownloadListener(ApkUpdater owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // With the flag "1", declining closes the dialog and exits the app through the
        // HomeFragment; otherwise it only closes the dialog. A null flag throws on equals.
        if (owner.apkInfo != null && owner.apkInfo.getIsAutoDownload().equals("1")) {
            owner.dialog.dismissMessageDialog();
            owner.activity.exitApp();
        }else{
            owner.dialog.dismissMessageDialog();
        }
    }
}
