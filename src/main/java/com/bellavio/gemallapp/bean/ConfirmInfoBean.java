/*
 * Holds one line of a confirmed order as seventeen String properties. Its getters and setters
 * store and return values unchanged, with no checks or copies. Prices, quantity and IDs all stay
 * text, so callers must parse them before any arithmetic or comparison. No field carries a Gson
 * name annotation, so under Gson's default naming the JSON keys must match these capitalised field
 * names exactly, case included.
 */
package com.bellavio.gemallapp.bean;

public class ConfirmInfoBean {

    /**
     * Field names start with an upper-case letter, so renaming one changes the key it binds to
     * under default reflection-based naming.
     */
    private String CatalogStatus;
    private String ChannelID;
    private String Code;
    private String ID;
    private String Name;
    /**
     * Num is a String, so a quantity such as "3" must be parsed before use, and a non-numeric
     * value is not rejected here.
     */
    private String Num;
    private String PayMethods;
    private String Picture;
    private String Price;
    private String ProductID;
    private String StoreId;
    private String StoreName;
    /**
     * SupplyPrice is kept apart from Price; neither setter relates the two or validates either
     * one.
     */
    private String SupplyPrice;
    private String UniqueID;
    private String Unit;
    private String Variant;
    private String VariantName;

    public String getCatalogStatus() {
        return CatalogStatus;
    }

    public String getChannelID() {
        return ChannelID;
    }

    public String getCode() {
        return Code;
    }

    public String getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    public String getNum() {
        return Num;
    }

    public String getPayMethods() {
        return PayMethods;
    }

    public String getPicture() {
        return Picture;
    }

    public String getPrice() {
        return Price;
    }

    public String getProductID() {
        return ProductID;
    }

    public String getStoreId() {
        return StoreId;
    }

    public String getStoreName() {
        return StoreName;
    }

    public String getSupplyPrice() {
        return SupplyPrice;
    }

    public String getUniqueID() {
        return UniqueID;
    }

    public String getUnit() {
        return Unit;
    }

    public String getVariant() {
        return Variant;
    }

    public String getVariantName() {
        return VariantName;
    }

    public void setCatalogStatus(String catalogStatus) {
        CatalogStatus = catalogStatus;
    }

    public void setChannelID(String channelID) {
        ChannelID = channelID;
    }

    public void setCode(String code) {
        Code = code;
    }

    /**
     * Only this setter needs "this." because its parameter has the same name as the field; the
     * other parameters differ in case and assign directly.
     */
    public void setID(String ID) {
        this.ID = ID;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setNum(String num) {
        Num = num;
    }

    public void setPayMethods(String payMethods) {
        PayMethods = payMethods;
    }

    public void setPicture(String picture) {
        Picture = picture;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public void setProductID(String productID) {
        ProductID = productID;
    }

    public void setStoreId(String storeId) {
        StoreId = storeId;
    }

    public void setStoreName(String storeName) {
        StoreName = storeName;
    }

    public void setSupplyPrice(String supplyPrice) {
        SupplyPrice = supplyPrice;
    }

    public void setUniqueID(String uniqueID) {
        UniqueID = uniqueID;
    }

    public void setUnit(String unit) {
        Unit = unit;
    }

    public void setVariant(String variant) {
        Variant = variant;
    }

    public void setVariantName(String variantName) {
        VariantName = variantName;
    }


}
