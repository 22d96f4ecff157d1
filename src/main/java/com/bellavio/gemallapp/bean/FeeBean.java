/*
 * Stores three strings, num, shareUser and uId, each with a plain getter and setter.
 */
package com.bellavio.gemallapp.bean;

public class FeeBean {

    private String num;
    private String shareUser;
    private String uId;

    public String getNum() {
        return num;
    }

    public String getShareUser() {
        return shareUser;
    }

    /**
     * The accessors for uId are named getuId and setuId, keeping the field's lower-case first
     * letter.
     */
    public String getuId() {
        return uId;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setShareUser(String shareUser) {
        this.shareUser = shareUser;
    }

    public void setuId(String uId) {
        this.uId = uId;
    }

}
