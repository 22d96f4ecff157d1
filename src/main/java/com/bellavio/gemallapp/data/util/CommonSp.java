/*
 * Key-value store on one private SharedPreferences file, opened once in the constructor.
 */
package com.bellavio.gemallapp.data.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 一个SharedPreferences文件上的键值存储
 */
public class CommonSp {

	private final SharedPreferences sp;

	public CommonSp(Context context, String name) {
		sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	public void setValue(String key, String value) {
		// commit writes synchronously on the calling thread, and each setter commits its own
		// single-key edit.
		sp.edit().putString(key, value).commit();
	}

	public void setValue(String key, int value) {
		sp.edit().putInt(key, value).commit();
	}

	public String getValue(String key, String defaultValue) {
		return sp.getString(key, defaultValue);
	}

	public int getValue(String key, int defaultValue) {
		return sp.getInt(key, defaultValue);
	}
}
