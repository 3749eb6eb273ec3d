package com.hzy.module_network.oss;

/**
 * OSS 临时凭证与上传回调地址（相对于 HZYBaseRequest 的服务地址）
 */
public class OSSConfig {

    /**
     * 获取上传临时凭证
     */
    public static final String STS_SERVER_URL = "api/huizhuyun-resource/oss/sts/upload";
    /**
     * 获取下载临时凭证
     */
    public static final String STS_DOWNLOAD_SERVER_URL = "api/huizhuyun-resource/oss/sts/download";
    /**
     * 上传完成回调
     */
    public static final String OSS_CALLBACK_URL = "api/huizhuyun-resource/oss/callback";
}
