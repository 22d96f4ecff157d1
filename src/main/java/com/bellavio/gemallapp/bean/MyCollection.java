/*
 * Groups collected goods into three lists that Gson fills from three Chinese JSON keys. A key
 * missing from the response leaves its list null rather than empty.
 */
package com.bellavio.gemallapp.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyCollection {
	/**
	 * Each list is bound by its annotation key, so the declaration order of the fields has no
	 * effect on parsing.
	 */
	@SerializedName("更早")
	List<MyCollectionBean> more;
	@SerializedName("本周")
	List<MyCollectionBean> week;
	@SerializedName("上周")
	List<MyCollectionBean> last_week;

	public List<MyCollectionBean> GET_last_week() {
		return last_week;
	}

	public List<MyCollectionBean> GET_more() {
		return more;
	}

	public List<MyCollectionBean> GET_week() {
		return week;
	}

	public void SET_last_week(List<MyCollectionBean> last_week) {
		this.last_week = last_week;
	}

	public void SET_more(List<MyCollectionBean> more) {
		this.more = more;
	}

	public void SET_week(List<MyCollectionBean> week) {
		this.week = week;
	}
}
