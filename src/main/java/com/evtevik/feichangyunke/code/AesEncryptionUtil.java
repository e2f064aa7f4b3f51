/*
 * Encrypts text with AES under a key taken from a system property, and returns the result as
 * single-line Base64.
 */
package com.evtevik.feichangyunke.code;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/ECB/PKCS5Padding加密后Base64；密钥来自设置（系统属性 feichangyunke.aes.key），代码中不写密钥
 */
public class AesEncryptionUtil {

    public static String getEnAesBase64(String content) {
        String key = System.getProperty("feichangyunke.aes.key");
        // A missing or empty property fails fast, before any cipher work.
        if (key == null || key.isEmpty()) {
            throw new IllegalStateException("feichangyunke.aes.key is not set");
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            // The key's UTF-8 bytes become the AES key directly, so it must be 16, 24 or 32 bytes.
            // Any other length makes init throw, and the catch turns that into
            // IllegalStateException.
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            return Base64.encodeToString(cipher.doFinal(content.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
