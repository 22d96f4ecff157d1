/*
 * Holds the user's profile and session: mobile, nickname, avatar, gaiNumber, token with its expiry
 * time, balance, ratio and cart count. Accessors use lowercase names after get or set, and getname
 * returns the username field.
 */
package com.bellavio.gemallapp.bean;

public class UserInfo {
	// mobile 手机号
	// username 昵称
	// headPortrait 头像
	// token 令牌
	// time 过期时间
	// balance 余额

	String mobile;
	String username;
	String headPortrait;
	String gaiNumber;
	String token;
	String ratio;
	/**
	 * time is a long and balance a double, both 0 until set; every other value, the cart count
	 * included, is a string.
	 */
	long time;
	double balance;
    String shopCartNum;
    public String getShopCartNum() {
        return shopCartNum;
    }

    /**
     * Takes the count as a String. BellavioApplication's setCartCount and getCartCount go through
     * UserCache and do not touch this field.
     */
    public void setShopCartNum(String number) {
        this.shopCartNum = number;
    }
	public double getbalance() {
		return balance;
	}

	public String getgaiNumber() {
		return gaiNumber;
	}

	public String getheadPortrait() {
		return headPortrait;
	}

	public String getmobile() {
		return mobile;
	}

	public String getname() {
		return username;
	}

	public String getratio() {
		return ratio;
	}

	public long gettime() {
		return time;
	}

	public String gettoken() {
		return token;
	}

	public void setbalance(double mbalance) {
		balance = mbalance;
	}

	public void setgaiNumber(String mgaiNumber) {
		gaiNumber = mgaiNumber;
	}

	public void setheadPortrait(String mheadPortrait) {
		headPortrait = mheadPortrait;
	}

	public void setmobile(String mmobile) {
		mobile = mmobile;
	}

	public void setratio(String mratio) {
		ratio = mratio;
	}

	public void settime(long mtime) {
		time = mtime;
	}

	public void settoken(String mtoken) {
		token = mtoken;
	}

	public void setusername(String musername) {
		username = musername;
	}

}
