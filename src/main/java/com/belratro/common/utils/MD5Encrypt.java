/*
 * Hashes a string's UTF-8 bytes with MD5 and hex-encodes the 16-byte digest into 32 lowercase
 * characters.
 */
package com.belratro.common.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Encrypt {

    /**
     * 字符串按 UTF-8 取 MD5，返回 32 位小写十六进制
     */
    public static String encryptStr(String str) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] digest = md.digest(str.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // The mask removes sign extension: byte 0xAB is -85, the shift gives -6, and & 0xf
                // yields 10, which forDigit turns into 'a'.
                sb.append(Character.forDigit((b >> 4) & 0xf, 16));
                sb.append(Character.forDigit(b & 0xf, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
