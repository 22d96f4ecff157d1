/*
 * Passes calls straight to DesUtil, so text encrypted here decrypts only with the same key, and
 * any cipher exception reaches the caller.
 */
package com.bellavio.gemallapp.cache;

import com.bellavio.gemallapp.data.util.DesUtil;

/**
 * UserCache的加解密：与UserSp同一个DesUtil
 */
public class CipherUtil {

	public static String encrypt(String value, String key) throws Exception {
		return DesUtil.encryptDES(value, key);
	}

	public static String decrypt(String value, String key) throws Exception {
		return DesUtil.decryptDES(value, key);
	}
}
