/*
 * Keeps the signed-in user's profile in a single preference store named "UserInfo", encrypting
 * most string fields on the way in and decrypting them on the way out. saveUserInfo encrypts
 * values before handing them to the setters, and the setters write their argument unchanged. Each
 * string getter except getHeadPortrait decrypts with the same fixed key. headPortrait and
 * shopCartNum bypass the cipher in both directions.
 */
package com.bellavio.gemallapp.cache;

import android.content.Context;

import com.bellavio.gemallapp.bean.UserInfo;

import java.text.DecimalFormat;

public class UserCache extends PreferenceStore {

	private static UserCache instance;

	private UserCache(Context context) {
		super(context, "UserInfo");
	}

	/**
	 * Only the first call constructs the store, so the context passed on any later call is
	 * ignored.
	 */
	public final static UserCache getInstance(Context context) {
		if (instance == null) {
			synchronized (UserCache.class) {
				if (instance == null) {
					instance = new UserCache(context);
				}
			}
		}
		return instance;
	}

	/**
	 * Returns "" after printing the stack trace when CipherUtil throws, so a failed encryption
	 * stores an empty value instead of aborting the save. decryptValue uses the same key, so
	 * stored values can be decrypted back.
	 */
	private String encryptValue(String value) {
		String encryptData = "";
		try {
			encryptData = CipherUtil.encrypt(value, "20140506");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return encryptData;
	}

	private String decryptValue(String value) {
		String encryptData = "";
		try {
			encryptData = CipherUtil.decrypt(value, "20140506");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return encryptData;
	}

	/**
	 * Writes raw empty strings through the setters, not encrypted ones, and resets the cart count
	 * to 0.
	 */
	public void clear(){
		setUsername("");
		setMobile("");
		setGaiNumber("");
		setHeadPortrait("");
		setRatio("");
		setToken("");
		setBalance("");
		setTime("");
		setShopCartNum(0);
	}
	public void setShopCartNum(int value) {
		put("shopCartNum", value);
	}
	public void setUsername(String value) {
		put("username", value);
	}

	public boolean saveUserInfo(UserInfo userInfo){
		setUsername(encryptValue(userInfo.getname()));
		setMobile(encryptValue(userInfo.getmobile()));
		setGaiNumber(encryptValue(userInfo.getgaiNumber()));
		setHeadPortrait(userInfo.getheadPortrait());
		setRatio(encryptValue(userInfo.getratio()));
		// Fixes the balance at two decimals before encrypting it, so 12.5 is stored as "12.50".
		DecimalFormat decimalFormat = new DecimalFormat("0.00");
		setBalance(encryptValue(decimalFormat.format(userInfo.getbalance())));
		setTime(encryptValue(String.valueOf(userInfo.gettime())));
		// A null token leaves any token stored earlier in place.
		if(userInfo.gettoken()!=null){
			setToken(encryptValue(userInfo.gettoken()));
		}
		return true;
	}

	public int getShopCartNum(int defaultVal) {
		return get("shopCartNum", defaultVal);
	}
	/**
	 * The default also passes through decryptValue, so when the key is absent the caller gets the
	 * decryption of the default, or "" if decryption throws.
	 */
	public String getUsername(String defaultVal) {
		return decryptValue(get("username", defaultVal));
	}

	public String getMobile(String defaultVal) {
		return decryptValue(get("mobile", defaultVal));
	}

	public void setMobile(String value) {
		put("mobile", value);
	}

	public void setBalance(String value) {
		put("balance", value);
	}

	public String getBalance(String defaultVal) {
		return decryptValue(get("balance", defaultVal));
	}

	public String getToken(String defaultVal) {
		return decryptValue(get("token", defaultVal));
	}
	public void setToken(String value){
		put("token", value);
	}

	public String getRatio(String defaultVal) {
		return decryptValue(get("ratio", defaultVal));
	}

	public void setRatio(String value) {
		put("ratio", value);
	}

	public void setTime(String value) {
		put("time", value);
	}
	public String getGaiNumber(String defaultVal) {
		return decryptValue(get("gaiNumber", defaultVal));
	}

	public void setGaiNumber(String value) {
		put("gaiNumber", value);
	}

	public String getHeadPortrait(String defaultVal) {
		return get("headPortrait", defaultVal);
	}

	public void setHeadPortrait(String value) {
		put("headPortrait", value);
	}

}
