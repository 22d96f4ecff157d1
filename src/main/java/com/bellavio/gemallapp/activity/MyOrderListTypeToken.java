/*
 * Gson TypeToken that captures List<MyOrderListBean>, so MyOrderListResultListener can parse the
 * "list" field of order responses.
 */
package com.bellavio.gemallapp.activity;

import com.bellavio.gemallapp.bean.MyOrderListBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class MyOrderListTypeToken extends TypeToken<List<MyOrderListBean>> {

	final MyOrderListResultListener listener;

	MyOrderListTypeToken(MyOrderListResultListener listener) {
		this.listener = listener;
	}

}
