/*
 * Stores the logged-in user's details in the "UserInfo" preferences store through the
 * setValue/getValue helpers of CommonSp, as one shared instance. Most string fields are kept
 * DES-encrypted: setLoginUser encrypts each value before passing it to the plain setters, and the
 * matching getters decrypt what they read. The head portrait and shopping-cart count are stored
 * and read without encryption. clearUserInfo overwrites every key with an empty string or zero.
 */
package com.bellavio.gemallapp.data.util;

import android.content.Context;

import com.bellavio.gemallapp.bean.UserInfo;

import java.text.DecimalFormat;

public class UserSp extends CommonSp {

	public static final String KEY_USERNAME = "username";
	public static final String KEY_MOBILE = "mobile";
	public static final String KEY_GAINUMBER = "gaiNumber";
	public static final String KEY_BALANCE = "balance";
	public static final String KEY_TOKEN = "token";
	public static final String KEY_RATIO = "ratio";
	public static final String KEY_TIME = "time";
	public static final String KEY_HEADPORTRAIT = "headPortrait";
	public static final String KEY_SHOPCARTNUM = "shopCartNum";
	private static final String SP_NAME = "UserInfo";
	
	private static UserSp instance;

	/**
	 * Double-checked locking builds one instance; only the first call's context reaches the
	 * constructor and later arguments are ignored.
	 */
	public static final UserSp getInstance(Context context) {
		if (instance == null) {
			synchronized (UserSp.class) {
				if (instance == null) {
					instance = new UserSp(context);
				}
			}
		}
		return instance;
	}

	private UserSp(Context context) {
		super(context, SP_NAME);
	}

	/**
	 * The setters write their argument as given; the encrypted fields expect text already produced
	 * by encryptDes, as setLoginUser does.
	 */
	public void setUserName(String value) {
		setValue(KEY_USERNAME, value);
	}

	public String getUserName(String defaultValue) {
		// The default value is passed through decryption too, just as a stored value is.
		return getcryptDes(getValue(KEY_USERNAME, defaultValue));
	}

	public String getMobile(String defaultValue) {
		return getcryptDes(getValue(KEY_MOBILE, defaultValue));
	}

	public void setMobile(String value) {
		setValue(KEY_MOBILE, value);
	}

	public void setBalance(String value) {
		setValue(KEY_BALANCE, value);
	}
	public String getBalance(String value) {
		return getcryptDes(getValue(KEY_BALANCE, value));
	}
	
	public String getToken(String defaultValue) {
		return getcryptDes(getValue(KEY_TOKEN, defaultValue));
	}

	public void setToken(String value) {
		setValue(KEY_TOKEN, value);
	}

	public String getRatio(String defaultValue) {
		return getcryptDes(getValue(KEY_RATIO, defaultValue));
	}
	public void setRatio(String value) {
		setValue(KEY_RATIO, value);
	}
	
	public String getTime(String defaultValue) {
		return getcryptDes(getValue(KEY_TIME, defaultValue));
	}
	public void setTime(String value) {
		setValue(KEY_TIME, value);
	}
	public String getGaiNumber(String defaultValue) {
		return getcryptDes(getValue(KEY_GAINUMBER, defaultValue));
	}
	public void setGaiNumber(String value) {
		setValue(KEY_GAINUMBER, value);
	}
	public String getHeadPortrait(String defaultValue) {
		return getValue(KEY_HEADPORTRAIT, defaultValue);
	}
	public void setHeadPortrait(String value) {
		setValue(KEY_HEADPORTRAIT, value);
	}
	public void setShopCartNum(int value) {
		setValue(KEY_SHOPCARTNUM, value);
	}
	public int getShopCartNum(int defaultValue) {
		return getValue(KEY_SHOPCARTNUM, defaultValue);
	}
	
	
	public void clearUserInfo() {
		setUserName("");
		setMobile("");
		setGaiNumber("");
		setHeadPortrait("");
		setRatio("");
		setToken("");
		setBalance("");
		setTime("");
		setShopCartNum(0);
	}
	
	public boolean setLoginUser(UserInfo userinfo) {
		// Each getter must keep decrypting with the same key used here, or its values will not
		// read back.
		setUserName(encryptDes(userinfo.getname()));
		setMobile(encryptDes(userinfo.getmobile()));
		setGaiNumber(encryptDes(userinfo.getgaiNumber()));
		setHeadPortrait(userinfo.getheadPortrait());
		setRatio(encryptDes(userinfo.getratio()));
		DecimalFormat decimalFormat=new DecimalFormat("0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
		// The "0.00" pattern always writes two decimals, e.g. 12.5 is stored as "12.50".
		setBalance(encryptDes(decimalFormat.format(userinfo.getbalance())));//format 返回的是字符串
		setTime(encryptDes(String.valueOf(userinfo.gettime())));
		// A null token skips the write, so any token saved earlier is kept.
		if (userinfo.gettoken()!=null) {
			setToken(encryptDes(userinfo.gettoken()));
		}
		return true;
	}
	/**
	 * A failed encryption is logged and returns "", so that empty string is what gets stored.
	 */
	private String encryptDes(String str){
		String encryptStr = "";
		try {
			encryptStr = DesUtil.encryptDES(str, "20140506");
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return encryptStr;
	}
	/**
	 * A failed decryption is logged and returns "" instead of throwing to the caller.
	 */
	private String getcryptDes(String str){
		String vale = "";
		try {
			vale = DesUtil.decryptDES(str, "20140506");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return vale;
		
	}
}
