/*
 * Lombok's Data generates accessors for five video server values: user name, address, password,
 * server name and project name.
 */
package com.hzy.projectmanager.smartsite.video.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * @description: 根路径
 */
@Data
public class VideoRootBean implements Serializable {
    private String videoUserName;
    private String videoUrl;
    private String videoPassword;
    private String videoServername;
    private String videoProjectname;
}
