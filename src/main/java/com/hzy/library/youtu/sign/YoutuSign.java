/*
 * Builds a Youtu request signature, appends it to a caller's StringBuffer and returns 0 on success
 * or a negative code. appSign forwards to appSignBase with a null bucket. appSignBase checks its
 * inputs, builds a query-style plain text, signs it with HMACSHA1 and Base64-encodes the digest
 * together with the text.
 */
package com.hzy.library.youtu.sign;

import com.hzy.modulebase.utils.Base64Util;

import java.util.Random;

public class YoutuSign {

    /**
     * 功能：根据公钥，私钥，过期时间，bucket，构造获取签名的请求消息头。
     * <p>
     * App_sign函数没指定bucket，默认获取到的签名可以查询任意bucket。
     *
     * @param appId       您在优图官网注册得到的应用id
     * @param secretId    您在优图官网注册得到的SECRET_ID
     * @param secretKey   您在优图官网注册得到的SECRET_KEY
     * @param expiredTime 签名的过期时间，UNIX时间戳
     * @param userId      用户标识，请根据自己的情况设定，没有可填null，该字段会携带到回包中。
     * @param sign        Youtu签名，可供客户端直接使用
     * @return 如果成功返回0，并获取到正确签名。失败返回非0。
     */
    public static int appSign(String appId, String secretId, String secretKey, long expiredTime,
                              String userId, StringBuffer sign) {

        return appSignBase(appId, secretId, secretKey, expiredTime, userId, null, sign);
    }

    private static int appSignBase(String appId, String secretId, String secretKey, long expiredTime, String userId,
                                   String bucket, StringBuffer sign) {
        // Returns -1 when either secret is empty by empty(), and -2 when userId is longer than 64
        // characters. A null or blank userId becomes "".
        if (empty(secretId) || empty(secretKey)) {
            return -1;
        }

        if (empty(userId)) {
            userId = "";
        } else if (userId.length() > 64) {
            return -2;
        }

        // The t and r fields make each call produce a different signature even for equal
        // arguments. t is the current time in seconds and r is a random int.
        String plainText = "a=" + appId +
                "&k=" + secretId +
                "&e=" + expiredTime +
                "&t=" + (System.currentTimeMillis() / 1000) +   //当前时间
                "&r=" + Math.abs(new Random().nextInt()) +      //请求随机串
                "&u=" + userId;

        byte[] bin = hashHmac(plainText, secretKey);
        // The digest bytes come first, then the plain text bytes. An HMAC-SHA1 digest is 20 bytes,
        // so a 60-byte text gives 80 bytes before Base64.
        byte[] allData = new byte[bin.length + plainText.getBytes().length];
        System.arraycopy(bin, 0, allData, 0, bin.length);
        System.arraycopy(plainText.getBytes(), 0, allData, bin.length, plainText.getBytes().length);
        sign.append(Base64Util.encode(allData));
        return 0;
    }

    private static byte[] hashHmac(String plainText, String key) {
        byte[] signature = null;
        try {
            signature = HMACSHA1.getSignature(plainText, key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return signature;
    }

    public static boolean empty(String str) {
        return str == null || str.trim().equals("") || str.trim().equals("null");
    }
    
}
