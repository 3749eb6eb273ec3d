/*
 * Holds the app id, secret id and secret key as public string constants, matching the first three
 * parameters that YoutuSign.appSign takes.
 */
package com.hzy.library.youtu.common;

public class Config {

    /**
     * 1.登录https://console.qcloud.com/youtu注册优图账号
     * 2.点击"立即接入腾讯优图"
     * 3.点击"创建应用"创建您的应用
     * 4.点击应用管理获取以下信息
     */
    //请输入您应用的APP_ID
    public static final String APP_ID = "YOUR_APP_ID";
    //请输入您的SECRET_ID，注意不是账号SecretId
    public static final String SECRET_ID = "YOUR_SECRET_ID";
    //请输入您的SECRET_KEY，注意不是账号SecretKey
    public static final String SECRET_KEY = "YOUR_SECRET_KEY";

}
