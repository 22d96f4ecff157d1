package com.bellavio.gemallapp.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Store with its promotion list. Any field whose key is missing from the response stays null.
 */
public class StoreInfoBean {

	/**
	 * Gson fills this list from the JSON key storePromotions, so renaming the field is harmless
	 * but changing this annotation breaks parsing.
	 */
	@SerializedName("storePromotions")
	private List<FavorableBean> couponses;
	private String storeId;
	private String storeName;
	/**
	 * @return the couponses
	 */
	public List<FavorableBean> getCouponses() {
		return couponses;
	}
	/**
	 * @return the storeId
	 */
	public String getStoreId() {
		return storeId;
	}
	/**
	 * @return the storeName
	 */
	public String getStoreName() {
		return storeName;
	}
	/**
	 * @param couponses the couponses to set
	 */
	public void setCouponses(List<FavorableBean> couponses) {
		this.couponses = couponses;
	}
	/**
	 * @param storeId the storeId to set
	 */
	public void setStoreId(String storeId) {
		this.storeId = storeId;
	}
	/**
	 * @param storeName the storeName to set
	 */
	public void setStoreName(String storeName) {
		this.storeName = storeName;
	}
	
	
}
