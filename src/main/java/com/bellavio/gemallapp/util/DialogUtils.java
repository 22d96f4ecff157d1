/*
 * Builds and controls several Android dialogs and keeps them in static fields: a reminder popup, a
 * loading popup, an exit confirmation, a submit dialog, a text-input dialog, a two-option select
 * dialog and a list dialog. The static pop methods create and show a dialog in one call. The
 * instance init methods only build a dialog and capture its views; setters then attach text and
 * click listeners, and the show and dismiss methods toggle it. Because the dialogs and most views
 * are static, each init or pop call replaces the previous one for every caller. The setters depend
 * on the matching init having run first, since until then their view fields are null.
 */
package com.bellavio.gemallapp.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.bellavio.gemallapp.R;

import java.util.HashMap;
import java.util.List;

/**
 * @Fuction:dialog工具类
 */
public class DialogUtils {

    /**
     * Replaced on every popLoadDialog call; disMissLoad, isShowLoad and loadCancelble act only on
     * the most recent one.
     */
    private static Dialog mLoadDialog; // 网络等待加载
    private static Dialog mExitDialog;//退出dialog
    /**
     * Points to the latest popRemindDialog result; the listener setters, disMissRemind and
     * popCancelble reach only that dialog.
     */
    private static Dialog mPopDialog; // 网络异常或提示
    private static Dialog mSubmitDialog;//支付dialog
    /**
     * Built by initEditDialg and shown by showDialog_; both disMissDialog_ and disMissmDialog
     * close it.
     */
    private static Dialog mDialog;//登录支付密码的dialog
    private static Button mBtnExit;
    private static TextView mTvExit;//退出dialog
    private static TextView mTvTitle;
    private static TextView mTvContent;
    private static Dialog mCheckCodeDialog; // 自定义校验码dialog
    private static Dialog mSelectDialog;//选择支付方式
    private static Dialog mSelectListDialog;//选择钢纹号
    private static EditText mEtText;//登录支付密码的输入框
    private static EditText mEtCode;
    /**
     * Assigned by both initEditDialg and initSubmitDialog, so whichever ran last decides which
     * button setSubConfirmClick and setSubBtnConfirmText change.
     */
    private static Button mBtnConfirm;
    private static Button mBtnCancel;

    private static TextView mTvJifen;
    private static TextView mTvBankcard;
    private static Button mBtnCancelSelGwNum;
    private static TextView mEditTvTitle;
    /**
     * An instance field, unlike the static views, so setBtnDiderVisi works only on the same
     * DialogUtils object that ran initSubmitDialog.
     */
    private View mDivider;
    private ListView mLvSelectGwNum;

    public DialogUtils(){
    }

    /**
     * Returns a new object on every call; the static dialogs are shared across these objects, but
     * mDivider is not.
     */
    public static DialogUtils getInstance(){
        return new DialogUtils();
    }

    /**
     * 弹出提示
     *
     * @param context
     */
    public static Dialog popRemindDialog(Context context, String tvRes) {
        // Unlike popLoadDialog, an earlier reminder is not dismissed first; mPopDialog simply
        // moves to the new one.
        mPopDialog = new Dialog(context, R.style.AlertDialog);
        View dialogView = mPopDialog.getWindow().getLayoutInflater()
                .inflate(R.layout.dialog_alert, null);
        mPopDialog.setContentView(dialogView);

        TextView tvText = (TextView) dialogView
                .findViewById(R.id.dialog_alert_tv_text);
        tvText.setText(tvRes);

        // Outside taps do not close it, but the back key does, and that fires any listener set
        // through setOnCancelListener.
        mPopDialog.setCanceledOnTouchOutside(false);
        mPopDialog.setCancelable(true);
        mPopDialog.show();

        return mPopDialog;

    }

    /**
     * Acts on the dialog from the latest popRemindDialog, so call it after that; before the first
     * one mPopDialog is null.
     */
    public static void setOnDismissListener(
            DialogInterface.OnDismissListener listener) {
        mPopDialog.setOnDismissListener(listener);
    }

    public static void setOnCancelListener(
            DialogInterface.OnCancelListener listener) {
        mPopDialog.setOnCancelListener(listener);
    }


    //初始化登录支付密码的输入
    public void initEditDialg(Context context){
        // Only builds the dialog; showDialog_ displays it later.
        mDialog = new Dialog(context,R.style.AlertDialog);
        View dialogLayout = mDialog.getWindow().getLayoutInflater().inflate(R.layout.dialog_editext,null);
        mDialog.setContentView(dialogLayout);

        mEditTvTitle = (TextView) dialogLayout.findViewById(R.id.dialog_tv_title);// 标题的控件id
        mEtText = (EditText) dialogLayout.findViewById(R.id.dialog_edit_content);// 编辑框的控件id

        //设置hint字体大小
        SpannableString spannable = new SpannableString("请输入支付密码");
        // The hint is wrapped in a span so its size comes from R.integer.edit_hint; the true
        // argument makes that size dip.
        AbsoluteSizeSpan aSpan = new AbsoluteSizeSpan(context.getResources().getInteger( R.integer.edit_hint), true);
        spannable.setSpan(aSpan, 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mEtText.setHint(new SpannableString(spannable));

        mBtnConfirm = (Button) dialogLayout.findViewById(R.id.dialog_edit_confrim);// 确认按钮的控件id
        mDialog.setCanceledOnTouchOutside(false);
    }

    //初始化点击支付显示的dialog
    public void initSelectDialog(Context context){
        mSelectDialog = new Dialog(context,R.style.AlertDialog);
        View dialogLayout = mSelectDialog.getWindow().getLayoutInflater().inflate(R.layout.dialog_select,null);
        mSelectDialog.setContentView(dialogLayout);

        mTvJifen = (TextView) dialogLayout.findViewById(R.id.dialog_select_tv_jifen);//积分支付的控件id
        mTvBankcard = (TextView) dialogLayout.findViewById(R.id.dialog_select_tv_bankcard);//银行卡支付的控件id
        mSelectDialog.setCanceledOnTouchOutside(false);
    }

    //初始化选择listview dialog
    public void initSelectListDialog(Context context,List<HashMap<String,Object>> dataList){
        mSelectListDialog = new Dialog(context,R.style.AlertDialog);
        View dialogLayout = mSelectListDialog.getWindow().getLayoutInflater().inflate(R.layout.dialog_select_listview,null);
        mSelectListDialog.setContentView(dialogLayout);

        mLvSelectGwNum = (ListView) dialogLayout.findViewById(R.id.dialog_view_listview);//listview
        // Each map's "gwNum" value fills the row's text view; a map without that key gives a row
        // with empty text.
        final SimpleAdapter adapter = new SimpleAdapter(context,dataList,R.layout.dialog_select_listview_item,new String[]{"gwNum"},new int[]{R.id.dialog_select_tv_gwnum});
        mLvSelectGwNum.setAdapter(adapter);

        mBtnCancelSelGwNum = (Button) dialogLayout.findViewById(R.id.dialog_select_gwnum_btn_cancel);//取消按钮的控件id

        mSelectListDialog.setCanceledOnTouchOutside(false);
    }

    //初始化支付dialog
    public void initSubmitDialog(Context context) {
        mSubmitDialog = new Dialog(context, R.style.AlertDialog);
        View dialogLayout = mSubmitDialog.getWindow().getLayoutInflater()
                .inflate(R.layout.dialog_submit, null);
        mSubmitDialog.setContentView(dialogLayout);

        mTvTitle = (TextView) dialogLayout.findViewById(R.id.dialog_submit_tv_title);//标题的控件id
        mTvContent = (TextView) dialogLayout.findViewById(R.id.dialog_submit_tv_content);//内容的控件id
        mBtnCancel = (Button) dialogLayout.findViewById(R.id.dialog_submit_btn_cancel);//取消按钮的控件id
        mBtnConfirm = (Button) dialogLayout.findViewById(R.id.dialog_submit_btn_confirm);//确定按钮的控件id
        mDivider = dialogLayout.findViewById(R.id
                        .dialog_submit_view_divider_vertical);//按钮中间(垂直方向的线)的控件id

        mSubmitDialog.setCanceledOnTouchOutside(false);

    }


    /**
     * 弹出等待
     *
     * @param context
     */
    public static void popLoadDialog(Context context, String tvRes) {
        // A visible loading dialog is closed before the replacement is built, so the old one is
        // not left on screen once mLoadDialog moves to the new one.
        if (mLoadDialog != null && mLoadDialog.isShowing()) {
            mLoadDialog.dismiss();
        }
        mLoadDialog = new Dialog(context, R.style.AlertDialog);
        View dialogView = mLoadDialog.getWindow().getLayoutInflater()
                .inflate(R.layout.dialog_alert, null);
        mLoadDialog.setContentView(dialogView);

        TextView tvText = (TextView) dialogView
                .findViewById(R.id.dialog_alert_tv_text);
        tvText.setText(tvRes);

        // Cancelable is not set here, so the back key can close it unless loadCancelble(false) is
        // called afterwards.
        mLoadDialog.setCanceledOnTouchOutside(false);
        mLoadDialog.show();

    }

    //初始化退出dialog
    public void initExitDialog(Context context){
        mExitDialog = new Dialog(context,R.style.AlertDialog);
        View dialogLayout = mExitDialog.getWindow().getLayoutInflater().inflate(R.layout.dialog_exit,null);
        mExitDialog.setContentView(dialogLayout);

        mTvExit = (TextView) dialogLayout.findViewById(R.id.dialog_exit_tv_content); // 内容的控件id
        mBtnExit = (Button) dialogLayout.findViewById(R.id.dialog_exit_btn_confirm);// 确认按钮的id
        mExitDialog.setCanceledOnTouchOutside(false);
    }


    public static void disMissLoad() {
        if (mLoadDialog != null && mLoadDialog.isShowing()) {
            mLoadDialog.dismiss();
        }
    }


    public String getEditText(){
        // Returns "" both when the input dialog was never built and when the field is empty;
        // otherwise it returns the typed text.
        return mEtText != null && !TextUtils.isEmpty(mEtText.getText().toString()) ? mEtText.getText().toString() : "";
    }

    //设置登录支付密码dialog标题
    public void setEditTvTitle(final int title){
        mEditTvTitle.setText(title);
    }


    //设置登录支付密码dialog的hint
    public void setEditHintText(Context context,final int tvRes){
        //设置hint字体大小
        SpannableString spannable = new SpannableString(context.getString(tvRes));
        // Same size span as the default hint in initEditDialg, so a new hint text keeps the same
        // hint size.
        AbsoluteSizeSpan aSpan = new AbsoluteSizeSpan(context.getResources().getInteger( R.integer.edit_hint), true);
        spannable.setSpan(aSpan, 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mEtText.setHint(new SpannableString(spannable));
    }


    public static boolean isShowLoad() {
        // Needs a prior popLoadDialog call, because mLoadDialog is read here without a null check.
        return mLoadDialog.isShowing();
    }

    public static void loadCancelble(boolean flag) {
        if (mLoadDialog != null) {
            mLoadDialog.setCancelable(flag);
        }
    }

    public static void disMissRemind() {
        if (mPopDialog != null && mPopDialog.isShowing()) {
            mPopDialog.dismiss();
        }
    }

    public static boolean isShowRemind() {
        // Returns false until the first popRemindDialog has run.
        if(mPopDialog == null){
            return false;
        }else{
            return mPopDialog.isShowing();
        }
    }

    public static void popCancelble(boolean flag) {
        if (mPopDialog != null) {
            mPopDialog.setCancelable(flag);
        }
    }


    //显示支付dialog
    public void showDialog(){
        // Shows only when built and not already visible, so repeated calls leave a single visible
        // dialog.
        if(mSubmitDialog != null && !mSubmitDialog.isShowing()){
            mSubmitDialog.show();
        }
    }

    //显示登录支付密码dialog
    public void showDialog_(){
        if(mDialog != null && !mDialog.isShowing()){
            mDialog.show();
        }
    }

    //显示选择支付方式的dialog
    public void showSeleDialog(){
        if(mSelectDialog != null && !mSelectDialog.isShowing()){
            mSelectDialog.show();
        }
    }

    //手动关闭支付dialog
    public void disMissDialog(){
        // Needs initSubmitDialog first, since mSubmitDialog is used without a null check.
        if(mSubmitDialog.isShowing()){
            mSubmitDialog.dismiss();
        }
    }

    //手动关闭登录支付密码dialog
    public void disMissDialog_(){
        if(mDialog.isShowing()){
            mDialog.dismiss();
        }
    }

    //设置支付状态下能否返回
    public void setSubCancel(boolean flag){
        if(mSubmitDialog != null){
            mSubmitDialog.setCancelable(flag);
        }
    }


    //设置支付返回按钮点击事件
    public void setSubCancelClick(View.OnClickListener onClickListener){
        // A null listener is ignored and the existing one stays; the other click setters follow
        // the same rule.
        if(onClickListener != null){
            mBtnCancel.setOnClickListener(onClickListener);
        }
    }

    //显示退出dialog
    public void showExitDialog(){
        if(mExitDialog != null && !mExitDialog.isShowing()){
            mExitDialog.show();
        }
    }

    //手动关闭登录支付密码dialog
    public void disMissmDialog(){
        // Same dialog and same effect as disMissDialog_.
        if(mDialog.isShowing()){
            mDialog.dismiss();
        }
    }

    //手动关闭选择支付方式dialog
    public void disMisSeleDialog(){
        if(mSelectDialog != null && mSelectDialog.isShowing()){
            mSelectDialog.dismiss();
        }
    }

    //手动关闭选择listview的dialog
    public void disMissSelDialog(){
        if(mSelectListDialog.isShowing()){
            mSelectListDialog.dismiss();
        }
    }

    //手动关闭退出dialog
    public void disMissExitDialog(){
        if(mExitDialog.isShowing()){
            mExitDialog.dismiss();
        }
    }

    //设置退出状态下能否返回
    public void setEixtCancel(boolean flag){
        if(mExitDialog != null){
            mExitDialog.setCancelable(flag);
        }
    }

    //设置退出确认按钮点击事件
    public void setExitClick(View.OnClickListener onClickListener){
        if(onClickListener != null){
            mBtnExit.setOnClickListener(onClickListener);
        }
    }

    //设置支付确认按钮点击事件
    public void setSubConfirmClick(View.OnClickListener onClickListener){
        // The button reached here is the one from whichever of initEditDialg or initSubmitDialog
        // ran last.
        if(onClickListener != null){
            mBtnConfirm.setOnClickListener(onClickListener);
        }
    }

    //设置退出dialog内容
    public void setExitContent(final int tvRes){
        // The int overload takes a string resource id; the String overload below sets literal
        // text.
        mTvExit.setText(tvRes);
    }
    //设置退出dialog内容
    public void setExitContent(final String text){
        mTvExit.setText(text);
    }

    //设置支付dialog内容
    public void setSubmitContent(final int tvRes){
        mTvContent.setText(tvRes);
    }

    //设置支付dialog内容
    public void setSubmitContent(final String text){
        mTvContent.setText(text);
    }

    //设置积分支付按钮点击事件
    public void setJifenClick(View.OnClickListener onClickListener){
        if(onClickListener != null){
            mTvJifen.setOnClickListener(onClickListener);
        }
    }

    //设置银行卡支付按钮点击事件
    public void setBankcardClick(View.OnClickListener onClickListener){
        if(onClickListener != null){
            mTvBankcard.setOnClickListener(onClickListener);
        }
    }

    //设置支付dialog标题
    public void setSubmitTitle(final int tvRes){
        mTvTitle.setText(tvRes);
    }

    //设置支付dialog的确定按钮文字
    public void setSubBtnConfirmText(final int tvRes){
        mBtnConfirm.setText(tvRes);
    }

    //设置支付dialog的取消按钮文字
    public void setSubBtnCancelText(final int tvRes){
        mBtnCancel.setText(tvRes);
    }

    //设置支付dialog确定和取消按钮的颜色
    public void setBtnTextColor(int color){
        // Expects a color value, not a resource id, and applies it to both buttons.
        mBtnConfirm.setTextColor(color);
        mBtnCancel.setTextColor(color);
    }

    //设置支付dialog标题的显示(隐藏)
    public void setTitleVisibility(final int visi){
        mTvTitle.setVisibility(visi);
    }

    //设置支付dialog确定和取消按钮以及中间垂直线的显示(隐藏)
    public void setBtnDiderVisi(final int btnVisi,final int divderVisi){
        // btnVisi changes only the cancel button, so the confirm button stays visible; hiding both
        // the cancel button and the divider leaves a single-button dialog.
        mBtnCancel.setVisibility(btnVisi);
        mDivider.setVisibility(divderVisi);
    }

    //设置支付dialog内容居中
    public void setSubTvCenter(Context context){
        if (null != mTvContent) {
            // These params, with CENTER_HORIZONTAL layout gravity, make the view wrap its text and
            // centre the whole view inside a LinearLayout parent; they do not align text within
            // the view.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            mTvContent.setLayoutParams(layoutParams);
        }
    }
}
