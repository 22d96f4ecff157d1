/*
 * Captures List<ZhenZhiMainBean> as a Gson type so ZhenzhiResultListener can read the first page
 * of beans.
 */
package com.bellavio.gemallapp.fragment;

import com.bellavio.gemallapp.bean.ZhenZhiMainBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class ZhenzhiTypeToken extends TypeToken<List<ZhenZhiMainBean>> {
	final ZhenzhiResultListener owner;
	ZhenzhiTypeToken (ZhenzhiResultListener owner) {
		this.owner = owner;
	}
}
