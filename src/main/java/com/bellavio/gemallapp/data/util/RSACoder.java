/*
 * Static RSA helpers. initKey makes a key pair and stores it in a map, the getters return each
 * key's encoded bytes, and the other methods rebuild keys from those bytes to encrypt or decrypt.
 * encryptByPublicKey(String, String) takes a Base64 public key text, such as Public_Key, and UTF-8
 * text. Public_Key is read from BellavioApplication.env when the class first loads.
 */
package com.bellavio.gemallapp.data.util;

import com.bellavio.gemallapp.config.BellavioApplication;

import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;

import android.util.Base64;

public class RSACoder {

	 public static String Key_ALGORITHM="MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDDv+g3ltI0NMM5mowkV10Cm9ip\n" +
			 "tgfzm1/Z2UxUVkr79HIQotFXNEJSDhJ9fqvYBfxDwAHxy6dGnA2qIlKCYQKgv4T+\n" +
			 "fJGLF7vjLuB2Vb1TPO8BeJMLoC955MycVcWw+K7u3vNkG/JH39YWQhR2Rc3KZEX4\n" +
			 "cuUnccDiM4wOsKYlnwIDAQAB\n"; 
	 private static String Private_Key = "RSAPrivateKey";
	 /**
	  * Read once during class initialization; if env is null at that point, loading fails with
	  * ExceptionInInitializerError and the class stays unusable.
	  */
	 public static String Public_Key = BellavioApplication.env.getRSAPublicKey();
	 /**
	  * Bit length for initKey; a change affects only later calls.
	  */
	 public static int Key_Size = 512;
	 /**
	   * 初始化密钥
	   */
	 public static Map<String,Object> initKey()throws Exception{
		 KeyPairGenerator keypairgenerator =  KeyPairGenerator.getInstance("RSA");
		 keypairgenerator.initialize(Key_Size);
		 KeyPair keypair = keypairgenerator.generateKeyPair();
		 //得到私钥
		 RSAPrivateKey pritekey =(RSAPrivateKey) keypair.getPrivate();
		 //得到公钥
		 RSAPublicKey pubkey =(RSAPublicKey) keypair.getPublic();
		 // Entries are keyed by the strings held in Private_Key and Public_Key, so the getters
		 // find them only while those fields keep the values used here.
		 Map<String,Object> keymap = new HashMap<String,Object>(2);
		 keymap.put(Private_Key, pritekey);
		 keymap.put(Public_Key, pubkey);
		 return keymap;
	 } 
	 /**
	   * 得到私钥
	   */
	 private static byte[] getPrivateKey(Map<String,Object> keymap){
		 Key pritekey= (Key) keymap.get(Private_Key);
		 // For RSA keys, getEncoded gives PKCS#8 bytes for a private key and X.509 bytes for a
		 // public key, which are the formats the key specs below expect.
		 return pritekey.getEncoded();
	 }
	 /**
	   * 得到公钥
	   */
	 public static byte[] getPublicKey(Map<String,Object> keymap){
		 Key pubkey= (Key) keymap.get(Public_Key);
		 return pubkey.getEncoded();
	 } 
	 /**
	   * 私钥加密
	   */
	 private static byte[] encryptByPrivateKey(byte[] key,byte[] data)throws Exception{
		//取得私钥
		PKCS8EncodedKeySpec pcs8spec = new PKCS8EncodedKeySpec(key);
		KeyFactory keyfactory = KeyFactory.getInstance("RSA");
		PrivateKey pritekey = keyfactory.generatePrivate(pcs8spec);
		// Naming only "RSA" leaves the mode and padding to the provider's defaults.
		Cipher cipher=Cipher.getInstance(pritekey.getAlgorithm());
		cipher.init(Cipher.ENCRYPT_MODE, pritekey);
		return cipher.doFinal(data);
	 }
	 /**
	  * 公钥加密
	  */
	 private static byte[] encryptByPublicKey(byte[] key,byte[] data)throws Exception{
		//取得公钥
		X509EncodedKeySpec x509spec = new X509EncodedKeySpec(key);
		KeyFactory keyfactory = KeyFactory.getInstance("RSA");
		PublicKey pubKey = keyfactory.generatePublic(x509spec); 
		Cipher cipher=Cipher.getInstance(pubKey.getAlgorithm());
		cipher.init(Cipher.ENCRYPT_MODE, pubKey); 
		return cipher.doFinal(data);
	 }
	 /**
	   * 公钥解密
	   */
	 public static byte[] decryptByPublicKey(byte[] key, byte[] data)
			 throws Exception {
		// 取得公钥
		 X509EncodedKeySpec x509spec = new X509EncodedKeySpec(key);
		 KeyFactory keyfactory = KeyFactory.getInstance("RSA");
		 PublicKey pubkey = keyfactory.generatePublic(x509spec);
		// 对数据解密
		 Cipher cipher = Cipher.getInstance(pubkey.getAlgorithm());
		 // Reverses encryptByPrivateKey when given the matching public key's X.509 bytes.
		 cipher.init(Cipher.DECRYPT_MODE, pubkey); 
		 return cipher.doFinal(data);
	 }
	 
	 /** 
	  * 用公钥加密 
	  * 
	  * @param strkey base64编码的公钥 
	  * @param strdata 待加密的数据 
	  * @return 
	  * @throws Exception 
	  */ 
	 public static byte[] encryptByPublicKey(String strkey, String strdata) throws Exception { 
	        byte[] data = strdata.getBytes("utf-8");
			byte[] key = Base64.decode(strkey, Base64.DEFAULT);
	        X509EncodedKeySpec x509spec = new X509EncodedKeySpec(key);
	        KeyFactory keyfactory = KeyFactory.getInstance("RSA");
	        PublicKey pubKey = keyfactory.generatePublic(x509spec); 
	        
	        //RSA加密 
	        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding"); 
	        cipher.init(cipher.ENCRYPT_MODE, pubKey); 
	        return cipher.doFinal(data); 
	    } 
	
}
