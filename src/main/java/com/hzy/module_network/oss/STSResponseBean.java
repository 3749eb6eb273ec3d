package com.hzy.module_network.oss;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 获取oss上传凭证
 */
@Data
@NoArgsConstructor
public class STSResponseBean {

    /**
     * 文件上传完毕之后，这个字段会返回
     */
    private String fileName;
    /**
     * 文件上传完毕之后，这个字段会返回
     */
    private String resourceId;
    /**
     * 文件上传完毕之后，这个字段会返回
     */
    private String extName;
    /**
     * 文件存在的bucket
     */
    private String bucketName;
    /**
     * stsAccessSecret
     */
    private String accessSecret;
    /**
     * hashcode,文件唯一码
     */
    private String hashcode;
    /**
     * stsEndPoint
     */
    private String endpoint;
    /**
     * 文件存在的名称
     */
    private String resourceName;
    /**
     * 区域
     */
    private String region;
    /**
     * 文件大小
     */
    private Long fileSize;
    /**
     * 文件存在的AccessToken
     */
    private String accessToken;
    /**
     * 文件存在的AccessKey
     */
    private String accessKey;
    /**
     * 文件存在的网关地址
     */
    private String uri;
    /**
     * 文件是否已存在: 0不存在,非0已存在
     */
    private Integer existed;


}
