/*
 * Serializable Gson model of an after-sales order with its logistics. It holds buyer contact,
 * order code and status, store details, freight and total price, the goods list and the logistics
 * entries. Some fields read keys from @SerializedName, such as orderStatus, storeId, storeName and
 * realPrice; the rest use their own names. Accessors mix GET_/SET_ and get/set prefixes, which
 * Gson ignores because it reads fields.
 */
package com.bellavio.gemallapp.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

// 售后物流Bean
public class AfterSalesLogisticsBean implements Serializable {

    private String mobile;// 手机号
    private String address;// 详细地址
    private String code;// 订单编号
    @SerializedName("orderStatus")
    private String order_status;// 订单状态
    /**
     * Java serialization of this bean also writes each SaleAfterDetailItem, so those items must be
     * Serializable or writeObject throws NotSerializableException.
     */
    private List<SaleAfterDetailItem> goodsArr;// 商品数组

    public String GET_order_status() {
        return order_status;
    }

    public void SET_order_status(String order_status) {
        this.order_status = order_status;
    }

    private String freight;// 运费
    @SerializedName("storeId")
    private String store_id;// 商铺ID
    private String store_mobile;// 商铺电话

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * store_mobile above has no annotation, so it reads the snake_case key store_mobile, while
     * this field reads the camelCase key storeName.
     */
    @SerializedName("storeName")
    private String store_name;// 商铺名
    @SerializedName("realPrice")
    private String real_price;// 订单总价

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    /**
     * consignee and orderId have no annotation and load from keys with exactly these names.
     */
    private String consignee ;
    private String orderId;

    public String GET_address() {
        return address;
    }

    public String GET_code() {
        return code;
    }

    public String GET_freight() {
        return freight;
    }

    /**
     * Returns the logistics field, which Gson fills from the logistics key; no freightArr key is
     * ever read.
     */
    public List<FreightEntry> GET_freightArr() {
        return logistics;
    }

    public List<SaleAfterDetailItem> GET_goodsArr() {
        return goodsArr;
    }

    public String GET_mobile() {
        return mobile;
    }

    public String GET_real_price() {
        return real_price;
    }

    public String GET_store_id() {
        return store_id;
    }

    public String GET_store_mobile() {
        return store_mobile;
    }

    public String GET_store_name() {
        return store_name;
    }

    public void SET_address(String address) {
        this.address = address;
    }

    public void SET_code(String code) {
        this.code = code;
    }

    public void SET_freight(String freight) {
        this.freight = freight;
    }

    /**
     * Writes the logistics field, so GET_freightArr afterwards returns this same list reference.
     */
    public void SET_freightArr(List<FreightEntry> freightArr) {
        this.logistics = freightArr;
    }

    public void SET_goodsArr(List<SaleAfterDetailItem> goodsArr) {
        this.goodsArr = goodsArr;
    }

    public void SET_mobile(String mobile) {
        this.mobile = mobile;
    }

    public void SET_real_price(String real_price) {
        this.real_price = real_price;
    }

    public void SET_store_id(String store_id) {
        this.store_id = store_id;
    }

    public void SET_store_mobile(String store_mobile) {
        this.store_mobile = store_mobile;
    }

    public void SET_store_name(String store_name) {
        this.store_name = store_name;
    }

    private List<FreightEntry> logistics;
    /**
     * Fixed at 1, so serialized copies stay readable after compatible field changes; changing the
     * number makes older copies fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
}
