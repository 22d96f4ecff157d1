/*
 * Pairs a list of room picture URLs with a show flag that starts as true.
 */
package com.bellavio.gemallapp.bean;

import java.util.List;

public class HotelDetailRoomPicsBean {
	private boolean isPicShow = true;
	private List<String> room_pic_urls;
	
	public boolean getIsPicShow() {
		return isPicShow;
	}

	public List<String> getRoom_pic_urls() {
		return room_pic_urls;
	}

	/**
	 * Takes a boxed Boolean, so passing null throws NullPointerException when it is unboxed into
	 * the primitive field.
	 */
	public void setIsPicShow(Boolean isPicShow) {
		this.isPicShow = isPicShow;
	}

	public void setRoom_pic_urls(List<String> room_pic_urls) {
		this.room_pic_urls = room_pic_urls;
	}

	
}
