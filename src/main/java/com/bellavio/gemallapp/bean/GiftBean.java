/*
 * Holds a gift card's id, title and main image path as strings, exposed through uppercase GET_ and
 * SET_ accessors that perform no checks.
 */
package com.bellavio.gemallapp.bean;

public class GiftBean {

	String id; // 礼品卡id
	String title; // 礼品卡标题
	String main_img; // 礼品卡logo

	public String GET_id() {
		return id;
	}

	public String GET_main_img() {
		return main_img;
	}

	public String GET_title() {
		return title;
	}

	public void SET_id(String id) {
		this.id = id;
	}

	public void SET_main_img(String main_img) {
		this.main_img = main_img;
	}

	public void SET_title(String title) {
		this.title = title;
	}

}
