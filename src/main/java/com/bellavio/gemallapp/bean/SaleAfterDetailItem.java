/*
 * Describes one returned goods line in an after-sale detail: product name, variant name, quantity,
 * unique id, picture URL and two price strings, sellPrice and unitPrice. It is the element type of
 * SaleAfterDetailBean.goodsList.
 */
package com.bellavio.gemallapp.bean;

public class SaleAfterDetailItem {

        private String  productName;
        /**
         * Kept as text, so arithmetic needs parsing first. For example, Integer.parseInt("2")
         * gives 2, while a non-numeric value throws NumberFormatException.
         */
        private String  quantity;
        private String  productVariantName;
        private String  uniqueID;
        private String  productPictureURL;
        /**
         * Stored as text alongside unitPrice. The class computes nothing from either value.
         */
        private String  sellPrice;
        private String  unitPrice;

    public String getProductName() {
        return productName;
    }

    public String getProductPictureURL() {
        return productPictureURL;
    }

    public String getProductVariantName() {
        return productVariantName;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getSellPrice() {
        return sellPrice;
    }

    public String getUniqueID() {
        return uniqueID;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductPictureURL(String productPictureURL) {
        this.productPictureURL = productPictureURL;
    }

    public void setProductVariantName(String productVariantName) {
        this.productVariantName = productVariantName;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setSellPrice(String sellPrice) {
        this.sellPrice = sellPrice;
    }

    public void setUniqueID(String uniqueID) {
        this.uniqueID = uniqueID;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }
}
