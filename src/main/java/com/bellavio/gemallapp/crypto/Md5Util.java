/*
 * Hashes a string with MD5 and returns the 16-byte digest as 32 uppercase hex characters.
 */
package com.bellavio.gemallapp.crypto;

import java.security.MessageDigest;

public class Md5Util {

    /**
     * 单个字节转换为两位大写十六进制字符串
     */
    private static String byteToHex(byte ib) {
        char[] Digit = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A',
                'B', 'C', 'D', 'E', 'F'};
        char[] ob = new char[2];
        // ib is sign-extended when shifted, so the mask keeps only the high nibble. Byte -1 (0xFF)
        // gives index 15 for both halves and produces "FF".
        ob[0] = Digit[(ib >>> 4) & 0X0f];
        ob[1] = Digit[ib & 0X0F];
        String s = new String(ob);
        return s;
    }

    /**
     * MD5 摘要 变成大写hex，失败时返回null
     */
    public static String md5(String password) {

        MessageDigest md;
        String string = null;
        try {
            md = MessageDigest.getInstance("MD5");

            // getBytes uses the platform default charset, so for non-ASCII input the hash depends
            // on that charset.
            byte[] btInput = password.getBytes();
            // 获得摘要
            byte[] mdResult = md.digest(btInput);
            // 把摘要转换成16进制的字符串形式
            string = bytesToHex(mdResult);

        } catch (Exception e) {
            // Any failure, including a null password, lands here, and the method then returns
            // null.
            e.printStackTrace();
        }
        return string;
    }

    private static String bytesToHex(byte[] bytes) {
        StringBuffer md5str = new StringBuffer();
        // 把数组每一字节换成16进制连成md5字符串

        for (byte b : bytes) {
            md5str.append(byteToHex(b));
        }

        return md5str.toString();
    }
}
