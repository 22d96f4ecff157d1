/*
 * Holds one star-rating grid item: a display name, an int title id and an int click state that
 * starts at 0. The state only changes through setItemStatus, so the screen using these items must
 * set and clear it.
 */
package com.bellavio.gemallapp.bean;

/**
 * 酒店星级Grid-item item
 */
public class HotelStarGridItem {
	/**
	 * No bounds are enforced, so any int can be stored here.
	 */
	private int itemStatus = 0;			//标记item状态  0为未点击 1为点击
	private int titleId;
	private String itemName;
	

	public HotelStarGridItem() {
	}

	/**
	 * Takes the name first and the id second, and leaves itemStatus at its default of 0.
	 */
	public HotelStarGridItem(String itemName, int titleId) {
		this.itemName = itemName;
		this.titleId = titleId;
	}

	public String getItemName() {
		return itemName;
	}

	public int getItemStatus() {
		return itemStatus;
	}

	public int getTitleId() {
		return titleId;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public void setItemStatus(int itemStatus) {
		this.itemStatus = itemStatus;
	}

	public void setTitleId(int titleId) {
		this.titleId = titleId;
	}




}
