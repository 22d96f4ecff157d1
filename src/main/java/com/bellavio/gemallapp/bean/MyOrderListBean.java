/*
 * Holds one order for an order list: the status, order time, amount paid, refund reason, seller
 * phone and goods count as strings, plus a list of OrderEntry items. Two accessor styles coexist:
 * uppercase GET_ and SET_ for most fields, and lowercase getcode, getid and getorder_status for
 * the rest.
 */
package com.bellavio.gemallapp.bean;

import java.util.List;

public class MyOrderListBean {

	// 物流公司
	String code;
	// 物流单号
	String id;
	// 订单状态
	String order_status;
	// 物品列表
	List<OrderEntry> goodsArr;
	// 共计多少商品
	String goodsCount;
	// 下单时间
	String order_time;
	// 实付金额
	String real_price;
	// 退货申请理由
	String refund_reason;
	// 卖家的电话
	String store_mobile;

	/**
	 * Returns the goodsArr list itself, so changes a caller makes show up in this bean; a
	 * field-based mapper such as Gson fills it from the key goodsArr.
	 */
	public List<OrderEntry> GET_entrys() {
		return goodsArr;
	}

	/**
	 * goodsCount is a separate string that is never derived from goodsArr, so the two can
	 * disagree.
	 */
	public String GET_goodsCount() {
		return goodsCount;
	}

	public String GET_order_time() {
		return order_time;
	}

	public String GET_real_price() {
		return real_price;
	}

	public String GET_refund_reason() {
		return refund_reason;
	}

	public String GET_store_mobile() {
		return store_mobile;
	}

	public void SET_entrys(List<OrderEntry> goodsArr) {
		this.goodsArr = goodsArr;
	}

	public void SET_goodsCount(String goodsCount) {
		this.goodsCount = goodsCount;
	}

	public void SET_order_time(String order_time) {
		this.order_time = order_time;
	}

	public void SET_real_price(String real_price) {
		this.real_price = real_price;
	}

	public void SET_refund_reason(String refund_reason) {
		this.refund_reason = refund_reason;
	}

	public void SET_store_mobile(String store_mobile) {
		this.store_mobile = store_mobile;
	}

	public String getcode() {
		return code;
	}

	public String getid() {
		return id;
	}

	public String getorder_status() {
		return order_status;
	}

	public void setcode(String code) {
		this.code = code;
	}

	public void setid(String id) {
		this.id = id;
	}

	public void setorder_status(String order_status) {
		this.order_status = order_status;
	}
}
