/*
 * Declares an empty public class with no fields or methods.
 */
package com.bellavio.gemallapp.bean;

public class ShopCartBean {
}
