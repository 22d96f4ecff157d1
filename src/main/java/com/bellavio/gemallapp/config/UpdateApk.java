/*
 * Runs the in-app update flow for a HomeFragment. The constructor takes the update info from the
 * application object and posts UPDATEAPP, so the prompt dialog appears from the handler once
 * construction ends. Confirming starts a FileDownloader that is given the same handler, whose
 * PROGRESSING and UPDATERR cases update the progress bar or show the error dialog. The handler,
 * progress dialog, downloader and file path are shared fields, and calculatePercent needs dt and
 * filepath to have been set by download() first.
 */
package com.bellavio.gemallapp.config;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.activity.HomeFragment;
import com.bellavio.gemallapp.bean.ApkInfo;
import com.bellavio.gemallapp.util.DialogUtils;
import com.bellavio.gemallapp.crypto.FileDownloader;

import java.io.File;

@SuppressLint("HandlerLeak")
public class UpdateApk {

    private HomeFragment mActivity;
    private BellavioApplication mBellavioApplication = BellavioApplication.getInstance();

    private ProgressDialog mProgressDialog;
    private FileDownloader dt;
    private ApkInfo mApkInfo;
    private String filepath;

    private boolean isdownFile;
    private DialogUtils mDialogUtils;
    private static UpdateApk mUpdateApk;

    private static final int UPDATEAPP = 2;
    public static final int PROGRESSING = 1;
    public static final int UPDATERR = 0;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UpdateApk.PROGRESSING:
                    calculatePercent();
                    break;
                case UpdateApk.UPDATERR:
                    connetErrDialog();
                    break;
                case UpdateApk.UPDATEAPP:
                    showUpdateDialog();
                    break;
            }
        }

    };

    /**
     * 构造方法：升级
     *
     * @param activity
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public UpdateApk(HomeFragment activity) {
        this.mActivity = activity;
        mApkInfo = mBellavioApplication.getApkInfo();
        mProgressDialog = new ProgressDialog(mActivity, 3);
        // Posting instead of calling showUpdateDialog directly defers the dialog until the current
        // message is done, which is after the constructor has returned.
        handler.sendEmptyMessage(UPDATEAPP);
    }

    protected void showUpdateDialog() {
        mDialogUtils = DialogUtils.getInstance();
        mDialogUtils.initSubmitDialog(mActivity);
        mDialogUtils
                .setSubmitTitle(R.string.dilog_submit_update_app_title);
        // The update log text from the info is shown when it is non-empty; null or empty text
        // falls back to the default string resource.
        if (!TextUtils.isEmpty(mApkInfo.getApkLog())) {
            mDialogUtils.setSubmitContent(mApkInfo.getApkLog());
        } else {
            mDialogUtils
                    .setSubmitContent(R.string.dilog_submit_update_app_content);
        }
        mDialogUtils.setSubBtnConfirmText(R.string.dilog_submit_update_btn_update);
        mDialogUtils
                .setSubBtnCancelText(R.string.dilog_submit_update_btn_no_update);
        mDialogUtils.setBtnTextColor(mActivity.getResources().getColor(
                R.color.dialog_submit_btn_text_color_bule));
        mDialogUtils.setSubCancel(false);
        mDialogUtils.setSubConfirmClick(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mDialogUtils.disMissDialog();
                mProgressDialog
                        .setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                mProgressDialog.setTitle(mActivity.getString(R.string.main_check_update_dialog_title));
                mProgressDialog.setMessage(mActivity.getString(R.string.main_check_update_dialog_content));
                // Not cancelable, so the bar stays up until calculatePercent reaches 100 or
                // connetErrDialog dismisses it.
                mProgressDialog.setCancelable(false);
                mProgressDialog.show();
                download();
            }
        });
        mDialogUtils.setSubCancelClick(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // An isAutoDownload value of "1" makes declining close the app through exitApp();
                // any other value just closes the dialog and the app keeps running.
                if (mApkInfo != null
                        && mApkInfo.getIsAutoDownload().equals("1")) {
                    mDialogUtils.disMissDialog();
                    mActivity.exitApp();
                } else {
                    mDialogUtils.disMissDialog();
                }

            }
        });
        mDialogUtils.showDialog();
    }

    private void download() {
        String dowloadDir = Config.getAppDownLoad();
        File file = new File(dowloadDir);
        // if download dir is not exits,then create it
        if (!file.exists()) {
            // mkdirs also creates any missing parent folders, such as the root; its boolean result
            // is not checked.
            file.mkdirs();
        }

        int downloadTN = 1;// thread number for download file
        int fileNameStart = mApkInfo.getDownloadUrl().toString()
                .lastIndexOf("/");// get download file name's start index in
        // download url
        String fileName = mApkInfo.getDownloadUrl().toString()
                .substring(fileNameStart);
        // Kept so calculatePercent can open the finished file later.
        filepath = dowloadDir + fileName;

        dt = new FileDownloader(mApkInfo.getDownloadUrl().toString(), downloadTN,
                dowloadDir + fileName, handler, 0, 0);
        dt.start();
    }

    protected void calculatePercent() {
        // Multiplying by 1.0 forces double division: 512000 of 1024000 bytes gives 50.0, shown as
        // 50. A fileLength of 0 gives NaN or Infinity instead of an exception.
        Double percent = dt.downloadedBytes * 1.0 / dt.fileLength * 100;
        // intValue truncates, so 99.9 still shows 99. Only a full download reaches 100, which
        // closes the bar, clears the app's update info and starts the install.
        if (percent.intValue() == 100) {
            mProgressDialog.cancel();
            isdownFile = true;
            mBellavioApplication.setApkInfo(null);
            openFile(new File(filepath));
        } else {
            int p = percent.intValue();
            mProgressDialog.setProgress(p);
        }

    }

    /**
     * 打开程序升级安装文件
     *
     * @param file 程序升级安装文件
     */
    private void openFile(File file) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file),
                "application/vnd.android.package-archive");
        mActivity.startActivity(intent);
    }

    /**
     * 网络异常时的提示对话框
     */
    protected void connetErrDialog() {
        // The error dialog is shown only while the progress bar is visible; otherwise the message
        // is dropped. Its single button exits the app.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
            final DialogUtils dialogUtils = DialogUtils.getInstance();
            dialogUtils.initSubmitDialog(mActivity);
            dialogUtils.setSubCancel(false);
            dialogUtils.setTitleVisibility(View.GONE);
            dialogUtils.setBtnDiderVisi(View.GONE, View.GONE);
            dialogUtils.setSubmitContent(R.string.main_check_update_err);
            dialogUtils.setSubTvCenter(mActivity);
            dialogUtils
                    .setSubBtnConfirmText(R.string.dilog_submie_btn_confirm2);
            dialogUtils.setBtnTextColor(mActivity.getResources().getColor(
                    R.color.dialog_submit_btn_text_color_bule));
            dialogUtils.setSubConfirmClick(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dialogUtils.disMissDialog();
                    mActivity.exitApp();
                }
            });
            dialogUtils.showDialog();
        }
    }

}
