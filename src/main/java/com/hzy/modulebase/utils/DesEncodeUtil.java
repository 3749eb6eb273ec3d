/*
 * Decrypts a Base64 string with DES in CBC mode with PKCS5 padding and returns the plaintext as
 * UTF-8 text.
 */
package com.hzy.modulebase.utils;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * DES解密：服务端下发的视频平台密码为DES加密后的Base64字符串
 */
public class DesEncodeUtil {

    /**
     * 与服务端约定的密钥（8位），由部署配置
     */
    public static String DES_KEY = "00000000";

    public static String decryptDES(String encryptString) throws Exception {
        // The same bytes serve as both key and IV, so DES_KEY must encode to exactly 8 UTF-8
        // bytes.
        byte[] keyBytes = DES_KEY.getBytes(StandardCharsets.UTF_8);
        DESKeySpec keySpec = new DESKeySpec(keyBytes);
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(keySpec),
                new IvParameterSpec(keyBytes));
        // Bad Base64, a wrong key or bad padding reach the caller as exceptions.
        byte[] decrypted = cipher.doFinal(Base64Util.decode(encryptString));
        return new String(decrypted, StandardCharsets.UTF_8);
    }
}
