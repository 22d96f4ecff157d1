/*
 * Describes one sale line: catalog id, product id and name, picture URL, quantity, unit price,
 * total amount, promotion id, a share-user code, a variant name and a list of FavorableBean
 * entries. Every scalar is a plain String. No value is derived from another.
 */
package com.bellavio.gemallapp.bean;

import java.util.List;

public class SalesItem {
    private String catalogUID;
    private String shareUserCode;
    private String productPictureURL;
    private String promotionUID;
    /**
     * Not recomputed when quantity or unitPrice is set. Each setter changes only its own field.
     */
    private String totalAmount;
    private String quantity;
    private String productUID;
    /**
     * Null until setGoodsPromotions is called. getGoodsPromotions() returns this same list.
     */
    private List<FavorableBean> goodsPromotions;
    private String unitPrice;
    private String productName;

    public String getCatalogUID() {
        return catalogUID;
    }

    public List<FavorableBean> getGoodsPromotions() {
        return goodsPromotions;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductPictureURL() {
        return productPictureURL;
    }

    public String getProductUID() {
        return productUID;
    }

    /**
     * Returns null until setProductVariantName supplies a value.
     */
    public String getProductVariantName() {
        return productVariantName;
    }

    public String getPromotionUID() {
        return promotionUID;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getShareUserCode() {
        return shareUserCode;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setCatalogUID(String catalogUID) {
        this.catalogUID = catalogUID;
    }

    public void setGoodsPromotions(List<FavorableBean> goodsPromotions) {
        this.goodsPromotions = goodsPromotions;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductPictureURL(String productPictureURL) {
        this.productPictureURL = productPictureURL;
    }

    public void setProductUID(String productUID) {
        this.productUID = productUID;
    }

    public void setProductVariantName(String productVariantName) {
        this.productVariantName = productVariantName;
    }

    public void setPromotionUID(String promotionUID) {
        this.promotionUID = promotionUID;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setShareUserCode(String shareUserCode) {
        this.shareUserCode = shareUserCode;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    /**
     * Declared after the methods that read and write it, which Java allows. Like the other fields,
     * it starts as null.
     */
    private String productVariantName;

}
