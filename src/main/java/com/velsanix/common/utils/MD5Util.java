/*
 * Logs the input, then returns its MD5 digest as 32 lowercase hex characters, or null if hashing
 * throws.
 */
package com.velsanix.common.utils;

import com.lib.mvvm.log.XMLog;

import java.security.MessageDigest;

public class            MD5Util {

    private static char sHexDigits[] = { '0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };

    public static String getMD5(String s){
        XMLog.v("xxxxxxxxxx",s);
        try {
            // getBytes uses the platform default charset, so non-ASCII text hashes according to
            // that encoding.
            byte[] btInput = s.getBytes();
            // 获得MD5摘要算法的 MessageDigest 对象
            MessageDigest mdInst = MessageDigest.getInstance("MD5");
            // 使用指定的字节更新摘要
            mdInst.update(btInput);
            // 获得密文
            byte[] md = mdInst.digest();
            // 把密文转换成十六进制的字符串形式
            int j = md.length;
            char str[] = new char[j * 2];
            int k = 0;
            for (int i = 0; i < j; i++) {
                byte byte0 = md[i];
                // Two hex digits per byte, high nibble first; the 0xf mask drops sign-extension
                // bits, so byte 0xAB gives 'a' then 'b'.
                str[k++] = sHexDigits[byte0 >>> 4 & 0xf];
                str[k++] = sHexDigits[byte0 & 0xf];
            }
            return new String(str);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
