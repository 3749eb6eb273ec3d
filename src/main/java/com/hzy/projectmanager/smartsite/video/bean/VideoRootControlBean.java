package com.hzy.projectmanager.smartsite.video.bean;

import java.io.Serializable;

/**
 * @description: 视频监控根节点
 */
public class VideoRootControlBean implements Serializable {

}
