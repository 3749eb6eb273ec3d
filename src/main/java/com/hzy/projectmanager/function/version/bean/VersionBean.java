package com.hzy.projectmanager.function.version.bean;

import lombok.Data;

/**
 * 最新版本信息
 */
@Data
public class VersionBean {
    /**
     * 版本号
     */
    private String version;
    /**
     * 安装包下载地址
     */
    private String download_url;
    /**
     * 更新说明
     */
    private String upload_description;
    /**
     * 是否强制更新
     */
    private boolean forced_flag;
}
