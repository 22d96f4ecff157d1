/*
 * Holds one collected goods entry: the collect time, goods id, name, price, sales volume, spec id
 * and thumbnail, plus a lastId marker. All of them are strings behind GET_ and SET_ accessors.
 */
package com.bellavio.gemallapp.bean;

public class MyCollectionBean {

	/**
	 * The time is kept as a raw string, so any grouping or sorting by date has to parse it
	 * elsewhere.
	 */
	String create_time; // 收藏时间
	String id; // 商品id
	/**
	 * lastId carries no logic inside this class; it is only stored and returned.
	 */
	String lastId;
	String name; // 商品名字
	String price; // 商品价格
	String sales_volume; // 销量
	String spec_id; // 商品规格的id
	String thumbnail; // 商品的图片

	public String GET_create_time() {
		return create_time;
	}

	public String GET_id() {
		return id;
	}

	public String GET_lastId() {
		return lastId;
	}

	public String GET_name() {
		return name;
	}

	public String GET_price() {
		return price;
	}

	public String GET_sales_volume() {
		return sales_volume;
	}

	public String GET_spec_id() {
		return spec_id;
	}

	public String GET_thumbnail() {
		return thumbnail;
	}

	public void SET_create_time(String create_time) {
		this.create_time = create_time;
	}

	public void SET_id(String id) {
		this.id = id;
	}

	public void SET_lastId(String lastId) {
		this.lastId = lastId;
	}

	public void SET_name(String name) {
		this.name = name;
	}

	public void SET_price(String price) {
		this.price = price;
	}

	public void SET_sales_volume(String sales_volume) {
		this.sales_volume = sales_volume;
	}

	public void SET_spec_id(String spec_id) {
		this.spec_id = spec_id;
	}

	public void SET_thumbnail(String thumbnail) {
		this.thumbnail = thumbnail;
	}
}
