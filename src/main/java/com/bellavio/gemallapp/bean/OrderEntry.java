/*
 * A goods line of an order, with its id, name, picture, quantity, unit price and total price all
 * held as strings. It implements Serializable, so Java serialization can write the whole object.
 */
package com.bellavio.gemallapp.bean;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * 订单实体
 *
 */
public class OrderEntry implements Serializable {
	@SerializedName("goods_id")
	private String goods_id;
	private String goods_name;
	private String goods_picture;
	private String quantity;
	/**
	 * total_price is stored separately from unit_price and quantity, and nothing here keeps it
	 * equal to their product.
	 */
	private String total_price;
	private String unit_price;
    public String GET_goods_id()
    {
        return goods_id;
    }
    public String GET_goods_name()
    {
        return goods_name;
    }
    public String GET_goods_picture()
    {
        return goods_picture;
    }
    public String GET_quantity()
    {
        return quantity;
    }
    public String GET_total_price()
    {
        return total_price;
    }
    public String GET_unit_price()
    {
        return unit_price;
    }
    public void SET_goods_id(String goods_id)
    {
        this.goods_id = goods_id;
    }
    public void SET_goods_name(String goods_name)
    {
        this.goods_name = goods_name;
    }
    public void SET_goods_picture(String goods_picture)
    {
        this.goods_picture = goods_picture;
    }
    public void SET_quantity(String quantity)
    {
        this.quantity = quantity;
    }
    public void SET_total_price(String total_price)
    {
        this.total_price = total_price;
    }
    public void SET_unit_price(String unit_price)
    {
        this.unit_price = unit_price;
    }

	
}
