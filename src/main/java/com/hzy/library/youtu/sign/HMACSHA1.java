/*
 * Computes the raw HMAC-SHA1 bytes of a string under a string key. The class is package-private,
 * so YoutuSign in the same package calls it.
 */
package com.hzy.library.youtu.sign;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

class HMACSHA1 {

    private static final String HMAC_SHA1 = "HmacSHA1";

    /*
    * 得到密文。使用HmacSHA1 加密算法，因此也称为：HMACSHA1算法。
    */
    static byte[] getSignature(String data, String key) throws Exception {
        // 根据给定的字节数组构造一个密钥,第二参数指定一个密钥算法的名称
        SecretKeySpec signingKey;
        // 生成一个指定key算法的Mac对象，返回实现指定mac算法的Mac对象
        Mac mac;
        // Both the key and the data are turned into bytes with the platform default charset, so
        // non-ASCII input signs differently on different platforms.
        signingKey = new SecretKeySpec(key.getBytes(), HMAC_SHA1);
        mac = Mac.getInstance(signingKey.getAlgorithm());
        // 用给定密钥对mac对象初始化
        mac.init(signingKey);
        // 完成MAC操作
        byte[] rawHmac = mac.doFinal(data.getBytes());

        return rawHmac;
    }
}
