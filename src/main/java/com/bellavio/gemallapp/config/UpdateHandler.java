/*
 * Runs ApkUpdater's UI steps for messages on its handler, chosen by the what code: 0 shows the
 * retry dialog, 1 updates the progress and 2 shows the update confirmation.
 */
package com.bellavio.gemallapp.config;

import android.os.Handler;
import android.os.Message;

class UpdateHandler extends Handler {

    static final int MSG_RETRYING = 0;

    static final int MSG_DOWNLOADING = 1;

    static final int MSG_UPDATE_CONFIRM = 2;

    final ApkUpdater owner;

    UpdateHandler(ApkUpdater owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Any other what value falls through the switch and is ignored.
        switch (msg.what) {
            case MSG_RETRYING:
                owner.showRetryDialog();
                break;

            case MSG_DOWNLOADING:
                owner.updateProgress();
                break;

            case MSG_UPDATE_CONFIRM:
                owner.showUpdateDialog();
                break;
        }
    }
}
