/*
 * Wraps AlertDialog.Builder in a call chain. builder() must run first, because setTitle,
 * setCancelable and show all use the builder it creates. Item names and listeners are added to two
 * parallel lists at the same index, and show hands the names to setItems, so a tapped index picks
 * its own listener.
 */
package com.bellavio.gemallapp.data.util;

import java.util.ArrayList;
import java.util.List;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * 选项对话框: 标题加一列选项, 点一项即关闭并回调该项的监听
 */
public class ActionSheetDialog {
	public enum SheetItemColor {
		Gra
	}

	public interface OnSheetItemClickListener {
		void onClick(int which);
	}

	private final Context context;
	private AlertDialog.Builder builder;
	/**
	 * Kept until show because it is applied to the created AlertDialog, not to the builder.
	 */
	private boolean canceledOnTouchOutside;
	private final List<String> names = new ArrayList<String>();
	private final List<OnSheetItemClickListener> listeners = new ArrayList<OnSheetItemClickListener>();

	public ActionSheetDialog(Context context) {
		this.context = context;
	}

	public ActionSheetDialog builder() {
		builder = new AlertDialog.Builder(context);
		return this;
	}

	public ActionSheetDialog setTitle(String title) {
		builder.setTitle(title);
		return this;
	}

	public ActionSheetDialog setCancelable(boolean cancel) {
		builder.setCancelable(cancel);
		return this;
	}

	public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
		canceledOnTouchOutside = cancel;
		return this;
	}

	/**
	 * The color argument is not used.
	 */
	public ActionSheetDialog addSheetItem(String name, SheetItemColor color, OnSheetItemClickListener listener) {
		names.add(name);
		listeners.add(listener);
		return this;
	}

	public void show() {
		builder.setItems(names.toArray(new String[names.size()]), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// If null was passed as this item's listener, tapping the item throws here.
				listeners.get(which).onClick(which);
			}
		});
		AlertDialog dialog = builder.create();
		dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
		dialog.show();
	}
}
