/*
 * Holds one row of a list whose kind is given by itemType, one of four constants. Each kind has
 * its own field for data: logo items, an activity area with its title, a PinZhi life area and
 * recommended goods. Nothing in the class checks that itemType matches the list that is filled, so
 * callers must set both together.
 */
package com.bellavio.gemallapp.bean;

import java.util.ArrayList;
import java.util.List;

public class HotSaleBean {

    /**
     * The values 1 to 4 are distinct, so a switch on itemType can tell each kind apart; the
     * declaration order differs from the numeric order.
     */
    public static final int ITEM_TYPE_ACTIVITY = 2;
    public static final int ITEM_TYPE_LOGO = 1;
    public static final int ITEM_TYPE_PINZHI = 3;
    public static final int ITEM_TYPE_RECOMMEND = 4;

    /**
     * Three of the lists are typed as ArrayList, so their setters accept only ArrayList, while the
     * recommend list takes any List.
     */
    private ArrayList<ActivityBean> itemActivityArea;
    private String itemActivityTitle;
    private ArrayList<ChildItemBean> itemLogo;
    private ArrayList<PinZhiLifeBean> itemPinZhiLifeArea;
    private List<GoodInfoBean> itemRecommendAreaDatas;
    private String itemStatus;
    /**
     * Defaults to 0, which matches none of the four constants until setItemType is called.
     */
    private int itemType;

    public ArrayList<ActivityBean> getItemActivityArea() {
        return itemActivityArea;
    }

    public String getItemActivityTitle() {
        return itemActivityTitle;
    }

    public ArrayList<ChildItemBean> getItemLogo() {
        return itemLogo;
    }

    public ArrayList<PinZhiLifeBean> getItemPinZhiLifeArea() {
        return itemPinZhiLifeArea;
    }

    public List<GoodInfoBean> getItemRecommendAreaDatas() {
        return itemRecommendAreaDatas;
    }

    public String getItemStatus() {
        return itemStatus;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemActivityArea(ArrayList<ActivityBean> itemActivityArea) {
        this.itemActivityArea = itemActivityArea;
    }

    public void setItemActivityTitle(String itemActivityTitle) {
        this.itemActivityTitle = itemActivityTitle;
    }

    public void setItemLogo(ArrayList<ChildItemBean> itemLogo) {
        this.itemLogo = itemLogo;
    }

    public void setItemPinZhiLifeArea(ArrayList<PinZhiLifeBean> itemPinZhiLifeArea) {
        this.itemPinZhiLifeArea = itemPinZhiLifeArea;
    }

    public void setItemRecommendAreaDatas(List<GoodInfoBean> itemRecommendAreaDatas) {
        this.itemRecommendAreaDatas = itemRecommendAreaDatas;
    }

    public void setItemStatus(String itemStatus) {
        this.itemStatus = itemStatus;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

}
