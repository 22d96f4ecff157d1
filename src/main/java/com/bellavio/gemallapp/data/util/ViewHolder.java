/*
 * Pairs an inflated row with a SparseArray of its child views, so each id goes through
 * findViewById only once per row.
 */
package com.bellavio.gemallapp.data.util;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * CommonAdapter 的条目持有者, 缓存条目中查找过的 view
 */
public class ViewHolder {
	private final SparseArray<View> views = new SparseArray<View>();
	private final View convertView;

	private ViewHolder(Context context, ViewGroup parent, int layoutId) {
		convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
		// The tag is how get finds this holder again when the list recycles the row.
		convertView.setTag(this);
	}

	public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId) {
		if (convertView == null) {
			// layoutId matters only for a new row; a recycled row is expected to carry a
			// ViewHolder tag.
			return new ViewHolder(context, parent, layoutId);
		}
		return (ViewHolder) convertView.getTag();
	}

	public View getConvertView() {
		return convertView;
	}

	public View getView(int viewId) {
		View view = views.get(viewId);
		if (view == null) {
			view = convertView.findViewById(viewId);
			// An id not present in the row caches null, so it is searched again on the next call.
			views.put(viewId, view);
		}
		return view;
	}
}
