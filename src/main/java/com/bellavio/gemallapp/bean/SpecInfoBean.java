/*
 * Represents one specification group: a group name, an int selection flag, an item width, a
 * selected name and a list of StandardInfo child options.
 */
package com.bellavio.gemallapp.bean;

import java.util.ArrayList;

/**
 * 规格信息父类实体类
 */
public class SpecInfoBean {
    private int isSelect = 0; // 默认是没有选择的
    private String bigClassName;
    private int itemWidth;
    /**
     * Starts as an empty list, so getChildSpec() stays non-null unless setChildSpec(null) is
     * called. Items can be added straight to the returned list.
     */
    private ArrayList<StandardInfo> childSpec = new ArrayList<>(); // 规格下的子属性
    /**
     * Empty rather than null until setSelName stores a choice.
     */
    private String selName = "";

    public String getBigClassName() {
        return bigClassName;
    }

    public ArrayList<StandardInfo> getChildSpec() {
        return childSpec;
    }

    public int getIsSelect() {
        return isSelect;
    }

    public int getItemWidth() {
        return itemWidth;
    }

    public String getSelName() {
        return selName;
    }

    public void setBigClassName(String bigClassName) {
        this.bigClassName = bigClassName;
    }

    public void setChildSpec(ArrayList<StandardInfo> childSpec) {
        this.childSpec = childSpec;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }

    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    public void setSelName(String selName) {
        this.selName = selName;
    }
}
