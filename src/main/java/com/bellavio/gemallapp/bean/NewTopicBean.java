/*
 * Carries one product entry read from JSON: id, name, category, price, fee flag, sort order,
 * total, sales volume, collected flag and picture URLs. Only two fields take keys that differ from
 * their names, "uID" and "sales_volume". The rest are matched by field name. Every scalar is kept
 * as a String.
 */
package com.bellavio.gemallapp.bean;

import com.google.gson.annotations.SerializedName;

public class NewTopicBean {

    /**
     * Gson reads the JSON key "uID" into this field, so getId() returns that value. setId(...)
     * overwrites it.
     */
    @SerializedName("uID")
    private String id;
    private String name;// 商品名字
    private String productCategoryName;
    private String defaultPrice; // 商品价格
    private String isFeeFree;
    private String sortOrder;
    private String totalAmount;
    @SerializedName("sales_volume")
    private String salesVolume;
    private String is_collect; // 是否收藏
    /**
     * Has no initializer, so it stays null when the JSON has no picURL key. Check for null before
     * reading its length or indexing into it.
     */
    private String[] picURL;

    public String getDefaultPrice() {
        return defaultPrice;
    }

    public String getId() {
        return id;
    }

    public String getIsFeeFree() {
        return isFeeFree;
    }

    public String getIs_collect() {
        return is_collect;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the stored array, not a copy, so writing into an element of the result changes this
     * bean.
     */
    public String[] getPicURL() {
        return picURL;
    }

    public String getProductCategoryName() {
        return productCategoryName;
    }

    public String getSalesVolume() {
        return salesVolume;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setDefaultPrice(String defaultPrice) {
        this.defaultPrice = defaultPrice;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsFeeFree(String isFeeFree) {
        this.isFeeFree = isFeeFree;
    }

    public void setIs_collect(String is_collect) {
        this.is_collect = is_collect;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPicURL(String[] picURL) {
        this.picURL = picURL;
    }

    public void setProductCategoryName(String productCategoryName) {
        this.productCategoryName = productCategoryName;
    }

    public void setSalesVolume(String salesVolume) {
        this.salesVolume = salesVolume;
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }
}
