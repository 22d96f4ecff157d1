/*
 * Holds two private strings, name and userUniqueID, and declares no methods.
 */
package com.bellavio.gemallapp.bean;

public class SelectShopFavorableBean {

    private String name;
    private String userUniqueID;

}
