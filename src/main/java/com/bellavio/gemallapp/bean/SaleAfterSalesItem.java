/*
 * Describes one item within an after-sale list entry: quantity, sales item id, product name and
 * id, catalog id, picture URL, sell price, unit price and total amount. It implements
 * Serializable, so a SaleAfterListBean holding these items can be written whole by Java
 * serialization.
 */
package com.bellavio.gemallapp.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so serialization uses one computed by the JVM. Field changes
 * break the reading of earlier serialized data.
 */
public class SaleAfterSalesItem implements Serializable {

        /**
         * Quantity, both prices and the total are all strings with no link between them.
         * totalAmount is not recomputed when quantity or unitPrice changes.
         */
        private String quantity;
        private String salesItemUniqueID;
        private String productName;
        private String sellPrice;
        private String productPictureURL;
        private String unitPrice;
        /**
         * Stored independently of productUniqueID. The two ids are never compared or derived from
         * each other here.
         */
        private String catalogUniqueID;
        private String totalAmount;
        private String productUniqueID;

    public String getCatalogUniqueID() {
        return catalogUniqueID;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductPictureURL() {
        return productPictureURL;
    }

    public String getProductUniqueID() {
        return productUniqueID;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getSalesItemUniqueID() {
        return salesItemUniqueID;
    }

    public String getSellPrice() {
        return sellPrice;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setCatalogUniqueID(String catalogUniqueID) {
        this.catalogUniqueID = catalogUniqueID;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductPictureURL(String productPictureURL) {
        this.productPictureURL = productPictureURL;
    }

    public void setProductUniqueID(String productUniqueID) {
        this.productUniqueID = productUniqueID;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setSalesItemUniqueID(String salesItemUniqueID) {
        this.salesItemUniqueID = salesItemUniqueID;
    }

    public void setSellPrice(String sellPrice) {
        this.sellPrice = sellPrice;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }
}
