/*
 * Holds one hot-sale goods item for a paged list: its name, id, price, sales count and thumbnail.
 * It also carries the paging markers CurrentPage and lastId and an is_collect flag, all as
 * strings.
 */
package com.bellavio.gemallapp.bean;

public class HostsellBean {

	String CurrentPage; // 当前页
	String name; // 商品名
	String id; //商品id
	String price;// 商品价格
	String sales_volume;// 销量
	String thumbnail;// 商品图片
	/**
	 * lastId is only stored and returned; this class never computes the next page itself.
	 */
	String lastId;// 下一页的ID标记
	String is_collect;// 是否可收藏

	public String GET_CurrentPage() {
		return CurrentPage;
	}

	/**
	 * GET_is is the reader for id; there is no GET_id, although the setter is named SET_id.
	 */
	public String GET_is() {
		return id;
	}

	public String GET_is_collect() {
		return is_collect;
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

	public String GET_thumbnail() {
		return thumbnail;
	}

	public void SET_CurrentPage(String currentPage) {
		CurrentPage = currentPage;
	}

	public void SET_id(String id) {
		this.id = id;
	}

	public void SET_is_collect(String is_collect) {
		this.is_collect = is_collect;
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

	public void SET_thumbnail(String thumbnail) {
		this.thumbnail = thumbnail;
	}

}
