/*
 * Shared constants: the preferences file name, the two list load modes, and activity request and
 * result codes.
 */
package com.bellavio.gemallapp.cache;

import com.bellavio.gemallapp.data.util.Code;

public class AppConfig {
	//引导页标记 (zhenzhi1..4) 的配置文件
	public static final String PREFS_NAME = Code.zhenzhiPre;
	//列表加载类型
	public static final int REFRESH = 1;
	public static final int LOAD_MORE = 2;
	//积分支付返回, "is" 表示支付成功
	public static final int PAY_RESULT_CODE = 20000;
	/**
	 * Alias of PAY_RESULT_CODE, so both names mean 20000.
	 */
	public static final int payResultCode = PAY_RESULT_CODE;
	//重置密码成功
	public static final int RESETPAY_INTENT_SUCC = 1003;
	//选择收货地址返回
	public static final int ADDRESS_RESULT_CODE = 1001;
	/**
	 * Alias of ADDRESS_RESULT_CODE, so both names mean 1001.
	 */
	public static final int SELECT_RESULT_CODE = ADDRESS_RESULT_CODE;
	//打开积分支付 (BankCardList 读取 "is")
	public static final int LOGIN_REQUEST_CODE = 1001;
	/**
	 * Alias of LOGIN_REQUEST_CODE; its value 1001 equals ADDRESS_RESULT_CODE too.
	 */
	public static final int payRequestCode = LOGIN_REQUEST_CODE;
}
