/*
 * Gson model of one named area item with a city id and two child lists. serverChilds comes
 * straight from the goodsList key as a flat list of goods. childs holds CityAreaDetailTempBean
 * groups, each wrapping its own list of the same CityAreaDetailTempBeanSec goods, and is filled
 * only from a key named childs.
 */
package com.bellavio.gemallapp.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CityAreaDetailBean {
    @SerializedName("name")
    private String itemName;
    @SerializedName("cityshow_id")
    private String cityId;
    private List<CityAreaDetailTempBean> childs;
    @SerializedName("goodsList")
    private List<CityAreaDetailTempBeanSec> serverChilds;
    @SerializedName("id")
    private String itemId;

    public List<CityAreaDetailTempBean> getChilds() {
        return childs;
    }

    public String getCityId() {
        return cityId;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public List<CityAreaDetailTempBeanSec> getServerChilds() {
        return serverChilds;
    }

    public void setChilds(List<CityAreaDetailTempBean> childs) {
        this.childs = childs;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setServerChilds(List<CityAreaDetailTempBeanSec> serverChilds) {
        this.serverChilds = serverChilds;
    }
}
