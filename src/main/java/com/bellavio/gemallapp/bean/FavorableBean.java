/*
 * Describes one discount-type entry, which ConfirmMoney uses for logistics fees, selected
 * promotions and store coupons. It has fields for name, price, rule, type, state, status and
 * validity end. It pairs look-alike fields that Gson tells apart only by the case of the JSON key:
 * name reads "name" while promotionName reads "Name", and uniqueID reads "uniqueID" while
 * userUniqueID reads "UniqueID". Accessors only store and return values.
 */
package com.bellavio.gemallapp.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FavorableBean implements Serializable {

    /**
     * Fixed at 1 for Java serialization; changing it makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;

    private String conditions;
    private String ID;
    private String mode;
    private String name;
    /**
     * Defaults to 0 and is neither static nor transient, so Java serialization and Gson both
     * include it.
     */
    private int oldPosition = 0;
    /**
     * The price is text and must be parsed before it is summed or compared.
     */
    private String price;

    @SerializedName("Name")
    private String promotionName;
    /**
     * These fields have no annotation, so under default naming the JSON keys are the capitalised
     * PromotionRule and PromotionType.
     */
    private String PromotionRule;

    private String PromotionType;

    /**
     * An int defaulting to 0, separate from the String status below; neither setter touches the
     * other field.
     */
    private int state = 0;
    private String status;
    private String uniqueID;

    @SerializedName("UniqueID")
    private String userUniqueID;
    /**
     * The end date stays a raw string, and nothing here parses it or compares it with the current
     * time.
     */
    private String validEndDate;

    public String getConditions() {
        return conditions;
    }

    public String getID() {
        return ID;
    }

    public String getMode() {
        return mode;
    }

    public String getName() {
        return name;
    }

    public int getOldPosition() {
        return oldPosition;
    }

    public String getPrice() {
        return price;
    }

    /**
     * @return promotionName
     */
    public String getPromotionName() {
        return promotionName;
    }

    /**
     * @return PromotionRule
     */
    public String getPromotionRule() {
        return PromotionRule;
    }

    /**
     * @return PromotionType
     */
    public String getPromotionType() {
        return PromotionType;
    }

    public int getState() {
        return state;
    }

    public String getStatus() {
        return status;
    }

    public String getUniqueID() {
        return uniqueID;
    }

    public String getUserUniqueID() {
        return userUniqueID;
    }

    public String getValidEndDate() {
        return validEndDate;
    }

    public void setConditions(String conditions) {
        this.conditions = conditions;
    }

    public void setID(String iD) {
        this.ID = iD;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * @param oldPosition the oldPosition to set
     */
    public void setOldPosition(int oldPosition) {
        this.oldPosition = oldPosition;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * @param promotionName the promotionName to set
     */
    public void setPromotionName(String promotionName) {
        this.promotionName = promotionName;
    }

    /**
     * @param promotionRule the promotionRule to set
     */
    public void setPromotionRule(String promotionRule) {
        PromotionRule = promotionRule;
    }

    /**
     * @param promotionType the promotionType to set
     */
    public void setPromotionType(String promotionType) {
        PromotionType = promotionType;
    }

    /**
     * @param state the state to set
     */
    public void setState(int state) {
        this.state = state;
    }

    /**
     * @param status the status to set
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public void setUniqueID(String uniqueID) {
        this.uniqueID = uniqueID;
    }

    /**
     * @param userUniqueID the userUniqueID to set
     */
    public void setUserUniqueID(String userUniqueID) {
        this.userUniqueID = userUniqueID;
    }

    public void setValidEndDate(String validEndDate) {
        this.validEndDate = validEndDate;
    }

}
