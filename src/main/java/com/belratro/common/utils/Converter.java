/*
 * Signs data by passing key, timestamp and body, concatenated in that order, to
 * MD5Encrypt.encryptStr.
 */
package com.belratro.common.utils;

public class Converter {
    public static String convertSign(String key, String timeStamp, String body) {
        String signString = key + timeStamp + body;
        return MD5Encrypt.encryptStr(signString);
    }
}
