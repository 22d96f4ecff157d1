/*
 * Holds a platform mark with open and recommended flags as strings. The fields are
 * package-private, so other classes in this package can read them directly without the
 * underscore-named accessors.
 */
package com.bellavio.gemallapp.bean;

public class PayPlatformBean {

    String mark;
    String is_open;
    String is_recommended;

    public String get_is_open() {
        return is_open;
    }

    public void set_is_open(String is_open) {
        this.is_open = is_open;
    }

    public String get_is_recommended() {
        return is_recommended;
    }

    public void set_is_recommended(String is_recommended) {
        this.is_recommended = is_recommended;
    }

    public String get_mark() {
        return mark;
    }

    public void set_mark(String mark) {
        this.mark = mark;
    }

}
