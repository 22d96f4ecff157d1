/*
 * Shared static codes: refresh and load-more types, a request code, a payment flag and preference
 * prefixes.
 */
package com.bellavio.gemallapp.data.util;

public class Code {
	public static int refreshType =1;
	public static int loadmoreType =2;
	public static int selectgoodsaddress =1001;
	
	//支付标记
	public static int UMPAY = 20000;
	//存放配置数据的xml文件
	public static String zhenzhiPre = "zhenzhi_";
	
	public static String appPre = "first_pref";
}
