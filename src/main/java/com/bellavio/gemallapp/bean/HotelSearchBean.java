/*
 * Holds one hotel search result: id, coordinates, name, thumbnail, level, minimum price, score,
 * jfprice and distance. Every field except distance is a String, so sorting by price or score
 * needs parsing first.
 */
package com.bellavio.gemallapp.bean;

/** 
 * @Description ：酒店搜素实体类
 */

public class HotelSearchBean {
	private String id;
	/**
	 * Latitude and longitude are text and must be parsed before any distance math; a null or
	 * non-numeric value fails at parse time.
	 */
	private String lat;
	private String lng;
	private String name;
	private String thumbnail;
	private String level_name;
	private String min_price;
	private String total_score;
	private String jfprice;
	/**
	 * The only numeric field; it reads 0.0 until setDistance is called, so an unset result looks
	 * like zero distance.
	 */
	private float distance;
	
	public float getDistance() {
		return distance;
	}
	public String getId() {
		return id;
	}
	public String getJfprice() {
		return jfprice;
	}
	public String getLat() {
		return lat;
	}
	public String getLevel_name() {
		return level_name;
	}
	public String getLng() {
		return lng;
	}
	public String getMin_price() {
		return min_price;
	}
	public String getName() {
		return name;
	}
	public String getThumbnail() {
		return thumbnail;
	}
	public String getTotal_score() {
		return total_score;
	}
	public void setDistance(float distance) {
		this.distance = distance;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setJfprice(String jfprice) {
		this.jfprice = jfprice;
	}
	public void setLat(String lat) {
		this.lat = lat;
	}
	public void setLevel_name(String level_name) {
		this.level_name = level_name;
	}
	public void setLng(String lng) {
		this.lng = lng;
	}
	public void setMin_price(String min_price) {
		this.min_price = min_price;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setThumbnail(String thumbnail) {
		this.thumbnail = thumbnail;
	}
	public void setTotal_score(String total_score) {
		this.total_score = total_score;
	}
	
	
}
