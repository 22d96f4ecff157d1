/*
 * Builds and controls four dialogs (progress, message, password and action), all styled with
 * R.style.Dialog. The dialogs and their child views live in static fields, so every instance and
 * the static progress methods share one of each, and the last init call wins. An init method
 * inflates its layout and caches the views that the setters and the show and dismiss methods then
 * act on, so the matching init must run before those calls. The progress dialog is driven only
 * through static methods, which DialogQueue uses to show one dialog for many callers.
 */
package com.bellavio.gemallapp.crypto;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bellavio.gemallapp.R;

public class DialogHelper {
  private static Dialog progressDialog;
  private static Dialog messageDialog;
  private static Dialog passwordDialog;
  private static Dialog actionDialog;

  private static TextView messageTitleView;
  private static TextView messageTextView;
  private static Button negativeButton;
  /**
   * Both initMessageDialog and initPasswordDialog assign this button, so it points at the button
   * of whichever of the two ran last. setPositiveText, setPositiveClickListener and
   * setPositiveTextColor act on that one.
   */
  private static Button positiveButton;

  private static TextView passwordTitleView;
  private static EditText passwordInput;

  private static TextView action1Button;
  private static TextView action2Button;

  /**
   * Unlike the other views this is an instance field, so it is set only on the instance that ran
   * initMessageDialog.
   */
  private View buttonDivider;

  /**
   * Creates a new dialog on every call and replaces the static reference, so callers such as
   * DialogQueue check isProgressShowing first to avoid stacking dialogs. The dialog can be
   * cancelled with back but not by touching outside it.
   */
  public static Dialog showProgressDialog(Context context, String messageText) {
    progressDialog = new Dialog(context, R.style.Dialog);
    Window window = progressDialog.getWindow();
    LayoutInflater layoutInflater = window.getLayoutInflater();
    View rootView = layoutInflater.inflate(R.layout.mini_progress_dialog, null);
    progressDialog.setContentView(rootView);
    TextView messageView = (TextView) rootView.findViewById(R.id.message);
    messageView.setText(messageText);
    progressDialog.setCanceledOnTouchOutside(false);
    progressDialog.setCancelable(true);
    progressDialog.show();

    return progressDialog;
  }

  /**
   * State is static, so separate instances still share the same dialogs and views.
   */
  public static DialogHelper create() {
    return new DialogHelper();
  }

  /**
   * Uses the static dialog without a null check, so showProgressDialog must have run at least
   * once; the new listener replaces any earlier one.
   */
  public static void setProgressCancelListener(DialogInterface.OnCancelListener l) {
    progressDialog.setOnCancelListener(l);
  }

  public static void dismissProgressDialog() {
    if (null != progressDialog && progressDialog.isShowing()) {
      progressDialog.dismiss();
    }
  }

  /**
   * Returns false before any progress dialog has been created.
   */
  public static boolean isProgressShowing() {
    if (null == progressDialog) return false;

    return progressDialog.isShowing();
  }

  public void setPasswordTitle(int resourceId) {
    passwordTitleView.setText(resourceId);
  }

  /**
   * Needs initMessageDialog to have run on this same instance, because buttonDivider is not static
   * while negativeButton is.
   */
  public void setButtonsVisibility(int negativeVisibility, int dividerVisibility) {
    negativeButton.setVisibility(negativeVisibility);
    buttonDivider.setVisibility(dividerVisibility);
  }

  /**
   * Inflates the password layout and caches its title, its input and its positive button. The hint
   * is sized from the input_password_hint__text_size integer, and the true flag on the span reads
   * that value as dip, so it scales with screen density.
   */
  public void initPasswordDialog(Context context) {
    passwordDialog = new Dialog(context, R.style.Dialog);
    Window window = passwordDialog.getWindow();
    LayoutInflater layoutInflater = window.getLayoutInflater();
    View rootView = layoutInflater.inflate(R.layout.mini_password_dialog, null);
    passwordDialog.setContentView(rootView);
    passwordTitleView = (TextView) rootView.findViewById(R.id.title);
    passwordInput = (EditText) rootView.findViewById(R.id.password_input);
    SpannableString ss = new SpannableString("请输入支付密码");
    AbsoluteSizeSpan ass = new AbsoluteSizeSpan(context.getResources().getInteger(R.integer.input_password_hint__text_size), true);
    ss.setSpan(ass, 0, ss.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    passwordInput.setHint(new SpannableString(ss));
    positiveButton = (Button) rootView.findViewById(R.id.positive_button);
    passwordDialog.setCanceledOnTouchOutside(false);
  }

  /**
   * Replaces the default hint with a string resource, sized the same way as in initPasswordDialog;
   * initPasswordDialog must run first.
   */
  public void setPasswordHint(Context context, int hintResId) {
    SpannableString ss = new SpannableString(context.getString(hintResId));
    AbsoluteSizeSpan ass = new AbsoluteSizeSpan(context.getResources().getInteger(R.integer.input_password_hint__text_size), true);
    ss.setSpan(ass, 0, ss.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    passwordInput.setHint(new SpannableString(ss));
  }

  /**
   * A null listener is ignored and leaves any earlier listener in place; the other click setters
   * behave the same way.
   */
  public void setNegativeClickListener(View.OnClickListener onClickListener) {
    if (null != onClickListener) {
      negativeButton.setOnClickListener(onClickListener);
    }
  }

  public void setMessageText(String messageText) {
    messageTextView.setText(messageText);
  }

  public void setMessageCancelable(boolean cancelable) {
    if (null != messageDialog) {
      messageDialog.setCancelable(cancelable);
    }
  }

  /**
   * Returns an empty string, never null, when the password dialog was not initialised or nothing
   * was typed.
   */
  public String getPassword() {
    if (null == passwordInput || TextUtils.isEmpty(passwordInput.getText().toString())) {
      return "";
    } else {
      return passwordInput.getText().toString();
    }
  }

  public void setMessageText(int resourceId) {
    messageTextView.setText(resourceId);
  }

  /**
   * Inflates the action layout and caches its two action views; as with the other dialogs, touches
   * outside it are ignored.
   */
  public void initActionDialog(Context context) {
    actionDialog = new Dialog(context, R.style.Dialog);
    Window window = actionDialog.getWindow();
    LayoutInflater layoutInflater = window.getLayoutInflater();
    View rootView = layoutInflater.inflate(R.layout.mini_action_dialog, null);
    actionDialog.setContentView(rootView);
    action1Button = (TextView) rootView.findViewById(R.id.action_1_button);
    action2Button = (TextView) rootView.findViewById(R.id.action_2_button);
    actionDialog.setCanceledOnTouchOutside(false);
  }

  public void setPositiveClickListener(View.OnClickListener onClickListener) {
    if (null != onClickListener) {
      positiveButton.setOnClickListener(onClickListener);
    }
  }

  public void setMessageTitle(int resourceId) {
    messageTitleView.setText(resourceId);
  }

  /**
   * Inflates the message layout and caches the title, the text, both buttons and the divider. This
   * call reassigns positiveButton and takes it over from the password dialog.
   */
  public void initMessageDialog(Context context) {
    messageDialog = new Dialog(context, R.style.Dialog);
    Window window = messageDialog.getWindow();
    LayoutInflater layoutInflater = window.getLayoutInflater();
    View rootView = layoutInflater.inflate(R.layout.mini_message_dialog, null);
    messageDialog.setContentView(rootView);
    messageTitleView = (TextView) rootView.findViewById(R.id.message_dialog__title);
    messageTextView = (TextView) rootView.findViewById(R.id.message_dialog__text);
    negativeButton = (Button) rootView.findViewById(R.id.negative_button);
    positiveButton = (Button) rootView.findViewById(R.id.positive_button);
    buttonDivider = (View) rootView.findViewById(R.id.button_divider);
    messageDialog.setCanceledOnTouchOutside(false);
  }

  public void setAction1ClickListener(View.OnClickListener onClickListener) {
    if (null != onClickListener) {
      action1Button.setOnClickListener(onClickListener);
    }
  }

  public void setPositiveText(int resId) {
    positiveButton.setText(resId);
  }

  /**
   * Swaps in new wrap-content LinearLayout params with horizontal centre gravity, so it assumes
   * the text's parent is a LinearLayout. Does nothing before initMessageDialog.
   */
  public void centerMessageText(Context context) {
    if (null != messageTextView) {
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
      params.gravity = Gravity.CENTER_HORIZONTAL;
      messageTextView.setLayoutParams(params);
    }
  }

  public void setAction2ClickListener(View.OnClickListener onClickListener) {
    if (null != onClickListener) {
      action2Button.setOnClickListener(onClickListener);
    }
  }

  /**
   * Each show method does nothing if its dialog was never initialised or is already showing, so
   * repeated calls do not stack dialogs.
   */
  public void showMessageDialog() {
    if (null != messageDialog && !messageDialog.isShowing()) {
      messageDialog.show();
    }
  }

  public void setNegativeText(int resourceId) {
    negativeButton.setText(resourceId);
  }

  public void showPasswordDialog() {
    if (null != passwordDialog && !passwordDialog.isShowing()) {
      passwordDialog.show();
    }
  }

  /**
   * Applies the color to both the positive and the negative button.
   */
  public void setPositiveTextColor(int color) {
    positiveButton.setTextColor(color);
    negativeButton.setTextColor(color);
  }

  public void showActionDialog() {
    if (null != actionDialog && !actionDialog.isShowing()) {
      actionDialog.show();
    }
  }

  /**
   * Applies the visibility to the title view only.
   */
  public void setMessageVisibility(int visibility) {
    messageTitleView.setVisibility(visibility);
  }

  /**
   * Unlike dismissActionDialog, this has no null check, so initMessageDialog must have run first;
   * the same holds for dismissPasswordDialog and initPasswordDialog.
   */
  public void dismissMessageDialog() {
    if (messageDialog.isShowing()) {
      messageDialog.dismiss();
    }
  }

  public void dismissPasswordDialog() {
    if (passwordDialog.isShowing()) {
      passwordDialog.dismiss();
    }
  }

  public void dismissActionDialog() {
    if (null != actionDialog && actionDialog.isShowing()) {
      actionDialog.dismiss();
    }
  }
}
