package com.bellavio.gemallapp.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * "Name" fills promotionName and "UniqueID" fills userUniqueID. ID, PromotionRule and
 * PromotionType use their own capitalised names as keys.
 */
public class DefaultPromotionBean implements Serializable {

    /**
     * Kept fixed so that instances serialised before a field change still deserialise. Gson
     * ignores this static field.
     */
    private static final long serialVersionUID = 1L;

    private String ID;
    @SerializedName("Name")
    private String promotionName;
    private String PromotionRule;
    private String PromotionType;
    /**
     * An absent or null "state" key leaves this at 0, the same as a new instance.
     */
    private int state = 0;

    @SerializedName("UniqueID")
    private String userUniqueID;

    public String getID() {
        return ID;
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

    public String getUserUniqueID() {
        return userUniqueID;
    }

    public void setID(String id) {
        this.ID = id;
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
     * @param userUniqueID the userUniqueID to set
     */
    public void setUserUniqueID(String userUniqueID) {
        this.userUniqueID = userUniqueID;
    }

}
