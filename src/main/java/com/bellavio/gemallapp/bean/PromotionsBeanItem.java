/*
 * Holds the same five promotion strings as PromotionBean, ID, Name, PromotionType, PromotionRule
 * and UniqueID. It has no selection state and does not implement Serializable.
 */
package com.bellavio.gemallapp.bean;

public class PromotionsBeanItem {

    private String ID;
    private String Name;
    private String PromotionType;
    private String PromotionRule;
    private String UniqueID;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getName() {
        return Name;
    }

    /**
     * The parameter has the same name as the field, so this. is required. Without it the parameter
     * would be assigned to itself and the field would stay unchanged.
     */
    public void setName(String Name) {
        this.Name = Name;
    }

    public String getPromotionType() {
        return PromotionType;
    }

    public void setPromotionType(String PromotionType) {
        this.PromotionType = PromotionType;
    }

    public String getPromotionRule() {
        return PromotionRule;
    }

    public void setPromotionRule(String PromotionRule) {
        this.PromotionRule = PromotionRule;
    }

    public String getUniqueID() {
        return UniqueID;
    }

    public void setUniqueID(String UniqueID) {
        this.UniqueID = UniqueID;
    }
}
