package com.bellavio.gemallapp.bean;

/**
 * One entry of HotSaleBean.itemLogo; no reply of WebServiceURL fills HotSaleBean.
 */
public class ChildItemBean {
}
