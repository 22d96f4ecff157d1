package com.bellavio.gemallapp.common.cache;

import android.content.Context;

import com.bellavio.gemallapp.crypto.Md5Util;

public class SignHelper {
	/**
	 * 请求签名: 与下单等请求的 sign 相同, 取大写的 MD5
	 */
	public static String sign(String content, Context context) {
		return Md5Util.md5(content);
	}
}
