/*
 * Holds one price-filter grid item: a display name, a String title id and an int click state that
 * starts at 0. The state is read and written through plain accessors, so the adapter or screen
 * using it must reset it.
 */
package com.bellavio.gemallapp.bean;

/**
 * 酒店价格Grid-item item
 */
public class HotelPriceGridItem {
	/**
	 * Any int is accepted, so values other than 0 and 1 pass through unchecked.
	 */
	private int itemStatus = 0;			//标记item状态  0为未点击 1为点击
	/**
	 * A String here, while HotelStarGridItem and HotelHotGridItem use an int title id.
	 */
	private String titleId;
	private String itemName;
	

	public HotelPriceGridItem() {
	}

	public HotelPriceGridItem(String itemName, String titleId) {
		this.itemName = itemName;
		this.titleId = titleId;
	}

	public String getItemName() {
		return itemName;
	}

	public int getItemStatus() {
		return itemStatus;
	}

	public String getTitleId() {
		return titleId;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public void setItemStatus(int itemStatus) {
		this.itemStatus = itemStatus;
	}

	public void setTitleId(String titleId) {
		this.titleId = titleId;
	}

}
