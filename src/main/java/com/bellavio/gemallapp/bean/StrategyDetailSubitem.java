/*
 * One plan entry of a strategy detail: id, title, introduction, price, heat, and two image
 * strings, the final-effect picture and the model-space picture. All values are strings, stored
 * and returned unchanged.
 */
package com.bellavio.gemallapp.bean;

public class StrategyDetailSubitem {

	private String subitemFristImg;// 最终效果图
	private String subitemHeat;// 热度
	private String subitemId;// 方案id
	private String subitemIntroduction;// 方案简介
	/**
	 * Price and heat are strings, so sorting by either needs parsing first; compared as text, "9"
	 * comes after "10".
	 */
	private String subitemPrice;// 方案价格
	private String subitemSecondImg;// 模型空间图
	private String subitemTitle;// 方案标题
	
	public String getSubitemFristImg() {
		return subitemFristImg;
	}
	public String getSubitemHeat() {
		return subitemHeat;
	}
	public String getSubitemId() {
		return subitemId;
	}
	public String getSubitemIntroduction() {
		return subitemIntroduction;
	}
	public String getSubitemPrice() {
		return subitemPrice;
	}
	public String getSubitemSecondImg() {
		return subitemSecondImg;
	}
	public String getSubitemTitle() {
		return subitemTitle;
	}
	public void setSubitemFristImg(String subitemFristImg) {
		this.subitemFristImg = subitemFristImg;
	}
	public void setSubitemHeat(String subitemHeat) {
		this.subitemHeat = subitemHeat;
	}
	public void setSubitemId(String subitemId) {
		this.subitemId = subitemId;
	}
	public void setSubitemIntroduction(String subitemIntroduction) {
		this.subitemIntroduction = subitemIntroduction;
	}
	public void setSubitemPrice(String subitemPrice) {
		this.subitemPrice = subitemPrice;
	}
	public void setSubitemSecondImg(String subitemSecondImg) {
		this.subitemSecondImg = subitemSecondImg;
	}
	public void setSubitemTitle(String subitemTitle) {
		this.subitemTitle = subitemTitle;
	}
}
