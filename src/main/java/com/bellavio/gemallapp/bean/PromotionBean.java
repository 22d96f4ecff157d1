/*
 * Holds a promotion's ID, Name, PromotionType, PromotionRule and UniqueID, plus an int selection
 * state, and can be written by Java serialization.
 */
package com.bellavio.gemallapp.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Any change to the
 * fields makes instances serialized earlier unreadable.
 */
public class PromotionBean implements Serializable {

    private String ID;
    private String Name;
    private String PromotionType;
    private String PromotionRule;
    private String UniqueID;
    /**
     * Starts at 0, so a newly built promotion is unselected until setState(1) is called.
     */
    private int state = 0; // 0 未选中，1选中

    public String getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    public String getPromotionRule() {
        return PromotionRule;
    }

    public String getPromotionType() {
        return PromotionType;
    }

    public int getState() {
        return state;
    }

    public String getUniqueID() {
        return UniqueID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setPromotionRule(String promotionRule) {
        PromotionRule = promotionRule;
    }

    public void setPromotionType(String promotionType) {
        PromotionType = promotionType;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setUniqueID(String uniqueID) {
        UniqueID = uniqueID;
    }
}
