/*
 * Builds request signatures from parameter maps. Each sign method copies the map into a TreeMap so
 * entries are joined in ascending key order as key=value&, appends a key, and hashes the result
 * with MD5. V3 and V2 append key=<given key>, URL-encode the whole string in UTF-8 and upper-case
 * the hash, and V2 also logs it. V1 appends a fixed string with no key= prefix, skips encoding and
 * lower-cases the hash. Any exception yields an empty string and a toast.
 */
package com.velsanix.common.http;

import com.blankj.utilcode.util.EncryptUtils;
import com.lib.mvvm.log.XMLog;
import com.lib.mvvm.other.ToastUtilXM;

import java.net.URLEncoder;
import java.security.SecureRandom;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;

public class HttpSignUtils {

    /**
     * Sorted key=value& pairs plus key, URL-encoded, MD5 in upper case
     * @param map
     * @param wxApiKey key
     * @param <T>
     * @return
     */
    public static <T> String getSignV3(Map<String, T> map, String wxApiKey) {
        // An empty map returns an empty signature without hashing.
        if (map.size() == 0) return "";
        String sign = "";
        StringBuilder stringBuilder = new StringBuilder();
        try {
            // Keys sort by natural String order, so {b=2, a=1} becomes a=1&b=2& whatever the input
            // map's order; a null key throws here and ends in the catch.
            TreeMap<String, T> treeMap = new TreeMap<>(map);
            Set<Map.Entry<String, T>> entries = treeMap.entrySet();
            for (Map.Entry<String, T> entry : entries) {
                String key = entry.getKey();
                T value = entry.getValue();
                // The value goes through string concatenation, so a null value appears as the text
                // null.
                String item = key + "=" + value + "&";
                stringBuilder.append(item);
            }
            stringBuilder.append("key=" + wxApiKey);
            // Encoding comes before hashing, so the hash covers the encoded form, where for
            // example = becomes %3D and & becomes %26.
            sign = URLEncoder.encode(stringBuilder.toString(), "UTF-8");
            sign = EncryptUtils.encryptMD5ToString(sign).toUpperCase();
        } catch (Exception e) {
            sign = "";
            ToastUtilXM.show("无法签名");
        }
        return sign;
    }

    /**
     * Same as getSignV3, with the signature logged
     * @param map
     * @param wxApiKey
     * @param <T>
     * @return
     */
    public static <T> String getSignV2(Map<String, T> map, String wxApiKey) {
        if (map.size() == 0) return "";
        String sign = "";
        StringBuilder stringBuilder = new StringBuilder();
        try {
            TreeMap<String, T> treeMap = new TreeMap<>(map);
            Set<Map.Entry<String, T>> entries = treeMap.entrySet();
            for (Map.Entry<String, T> entry : entries) {
                String key = entry.getKey();
                T value = entry.getValue();
                String item = key + "=" + value + "&";
                stringBuilder.append(item);
            }
            stringBuilder.append("key=" + wxApiKey);
            sign = URLEncoder.encode(stringBuilder.toString(), "UTF-8");
            sign = EncryptUtils.encryptMD5ToString(sign).toUpperCase();                 //注意大小写
            XMLog.v("Http-->getSignV2", sign);
        } catch (Exception e) {
            sign = "";
            ToastUtilXM.show("无法签名");
        }
        return sign;
    }

    /**
     * Sorted key=value& pairs plus a fixed key, MD5 in lower case
     * @param map
     * @return
     */
    public static String getSignV1(Map<String, String> map) {
        // Unlike V2 and V3, an empty map is still hashed, which signs only the fixed string.
        String sign = "";
        StringBuilder stringBuilder = new StringBuilder();

        try {
            TreeMap<String, String> treeMap = new TreeMap<String, String>(map);
            Set<Map.Entry<String, String>> entries = treeMap.entrySet();
            for (Map.Entry<String, String> entry : entries) {
                String key = entry.getKey();
                String value = entry.getValue();

                String item = key + "=" + value + "&";
                stringBuilder.append(item);
            }
            // Appended right after the last &, with no key= prefix.
            stringBuilder.append("YOUR_SIGN_KEY");

            sign = EncryptUtils.encryptMD5ToString(stringBuilder.toString()).toLowerCase();     //md5
        } catch (Exception e) {
            sign = "";
            ToastUtilXM.show("无法签名");
        }

        return sign;
    }

    /**
     * Random string of letters and digits
     * @param paramsLen
     * @return
     */
    public static String getRandomString(int paramsLen) {
        String base = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        // For each of paramsLen characters, SecureRandom picks an index from 0 to 61 in the
        // 62-character base; a paramsLen of 0 or less gives an empty string.
        Random random = new SecureRandom();
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < paramsLen; i++) {
            int number = random.nextInt(base.length());
            stringBuffer.append(base.charAt(number));
        }
        return stringBuffer.toString();
    }
}
