/*
 * Holds one grid item as a display name plus an int title id, with no click state.
 */
package com.bellavio.gemallapp.bean;

/**
 * 酒店Grid-item item
 */
public class HotelHotGridItem {
	private int titleId;
	private String itemName;
	

	public HotelHotGridItem() {
	}

	/**
	 * The name comes first and the id second, which is the reverse of the field order above.
	 */
	public HotelHotGridItem(String itemName, int titleId) {
		this.itemName = itemName;
		this.titleId = titleId;
	}

	public String getItemName() {
		return itemName;
	}

	public int getTitleId() {
		return titleId;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public void setTitleId(int titleId) {
		this.titleId = titleId;
	}




}
