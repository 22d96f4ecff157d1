/*
 * Uses DES in ECB mode with PKCS5 padding on UTF-8 text; Base64 output has no line breaks.
 */
package com.bellavio.gemallapp.data.util;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * DES加解密，密文为Base64
 */
public class DesUtil {

	private static Cipher cipher(int mode, String key) throws Exception {
		Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
		// DESKeySpec reads the first 8 bytes of the UTF-8 key, and a shorter key throws
		// InvalidKeyException.
		cipher.init(mode, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(key.getBytes("UTF-8"))));
		return cipher;
	}

	public static String encryptDES(String encryptString, String encryptKey) throws Exception {
		// Padding fills 8-byte blocks: a 5-byte text gives 8 bytes of ciphertext, which is 12
		// Base64 characters.
		byte[] data = cipher(Cipher.ENCRYPT_MODE, encryptKey).doFinal(encryptString.getBytes("UTF-8"));
		return Base64.encodeToString(data, Base64.NO_WRAP);
	}

	/** No text or an empty one (nothing saved) decrypts to "". */
	public static String decryptDES(String decryptString, String decryptKey) throws Exception {
		if (decryptString == null || decryptString.length() == 0) {
			return "";
		}
		byte[] data = Base64.decode(decryptString, Base64.NO_WRAP);
		// A wrong key or altered text usually fails the padding check and throws
		// BadPaddingException.
		return new String(cipher(Cipher.DECRYPT_MODE, decryptKey).doFinal(data), "UTF-8");
	}
}
