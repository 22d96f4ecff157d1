/*
 * Typed put/get names over CommonSp, one preferences file per name. Each put commits at once.
 * Reading a key as the other type than the one it was stored as throws ClassCastException.
 */
package com.bellavio.gemallapp.cache;

import android.content.Context;

import com.bellavio.gemallapp.data.util.CommonSp;

/**
 * UserCache的存储：与UserSp同一个CommonSp
 */
public class PreferenceStore extends CommonSp {

	public PreferenceStore(Context context, String name) {
		super(context, name);
	}

	public void put(String key, String value) {
		setValue(key, value);
	}

	public void put(String key, int value) {
		setValue(key, value);
	}

	public String get(String key, String defaultValue) {
		return getValue(key, defaultValue);
	}

	public int get(String key, int defaultValue) {
		return getValue(key, defaultValue);
	}
}
