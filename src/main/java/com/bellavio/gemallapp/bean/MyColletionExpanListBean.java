/*
 * Holds the same three lists of MyCollectionBean as MyCollection, filled by Gson from the same
 * three Chinese keys onto the same field names, only declared in a different order. A key that is
 * missing leaves its list null.
 */
package com.bellavio.gemallapp.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyColletionExpanListBean {
	@SerializedName("上周")
	List<MyCollectionBean> last_week;
	@SerializedName("更早")
	List<MyCollectionBean> more;
	@SerializedName("本周")
	List<MyCollectionBean> week;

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
