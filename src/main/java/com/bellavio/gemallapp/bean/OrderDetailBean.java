/*
 * Holds one order's detail as plain data: delivery address and consignee, store id, name and
 * phone, freight with its itemised FreightEntry list, the goods lines as OrderDetailEntry objects,
 * and price, status and refund reason. Every value is a String or a List, stored and returned as
 * given, with no parsing or checks.
 */
package com.bellavio.gemallapp.bean;

import java.util.List;

/**
 * 订单实体
 *
 */
public class OrderDetailBean {
	/** 地址*/
	private String address;
	private String code;
	private String consignee;
	/**
	 * freight, real_price and order_status are strings, so any sum or status test must parse or
	 * match them at the caller.
	 */
	private String freight;
	/**
	 * freightArr and goodsArr have package access, unlike the private fields, so code in the bean
	 * package can read or replace them without the GET_ and SET_ methods.
	 */
	List<FreightEntry> freightArr;
	
	List<OrderDetailEntry> goodsArr;
	private String mobile;
	private String order_status;
	private String real_price;
	private String refund_reason;
	private String store_id;
	private String store_mobile;
	private String store_name;

    public String GET_address()
    {
        return address;
    }

    public String GET_code()
    {
        return code;
    }

    public String GET_consignee()
    {
        return consignee;
    }

    public String GET_freight()
    {
        return freight;
    }

    /**
     * Returns the list itself, not a copy, so a caller's changes show in this bean; null until a
     * list is assigned.
     */
    public List<FreightEntry> GET_freightArr()
    {
        return freightArr;
    }

    public List<OrderDetailEntry> GET_goodsArr()
    {
        return goodsArr;
    }

    public String GET_mobile()
    {
        return mobile;
    }

    public String GET_order_status()
    {
        return order_status;
    }

    public String GET_real_price()
    {
        return real_price;
    }

    public String GET_refund_reason()
    {
        return refund_reason;
    }

    public String GET_store_id()
    {
        return store_id;
    }

    public String GET_store_mobile()
    {
        return store_mobile;
    }

    public String GET_store_name()
    {
        return store_name;
    }

    public void SET_address(String address)
    {
        this.address = address;
    }

    public void SET_code(String code)
    {
        this.code = code;
    }

    public void SET_consignee(String consignee)
    {
        this.consignee = consignee;
    }

    public void SET_freight(String freight)
    {
        this.freight = freight;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list are visible through
     * GET_freightArr.
     */
    public void SET_freightArr(List<FreightEntry> freightArr)
    {
        this.freightArr = freightArr;
    }

    public void SET_goodsArr(List<OrderDetailEntry> goodsArr)
    {
        this.goodsArr = goodsArr;
    }

    public void SET_mobile(String mobile)
    {
        this.mobile = mobile;
    }

    public void SET_order_status(String order_status)
    {
        this.order_status = order_status;
    }

    public void SET_real_price(String real_price)
    {
        this.real_price = real_price;
    }
    public void SET_refund_reason(String refund_reason)
    {
        this.refund_reason = refund_reason;
    }
    public void SET_store_id(String store_id)
    {
        this.store_id = store_id;
    }
    public void SET_store_mobile(String store_mobile)
    {
        this.store_mobile = store_mobile;
    }
    public void SET_store_name(String store_name)
    {
        this.store_name = store_name;
    }
}
