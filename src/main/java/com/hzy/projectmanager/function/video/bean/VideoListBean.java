package com.hzy.projectmanager.function.video.bean;

import java.io.Serializable;

/**
 * 视频列表实体类
 */

public class VideoListBean implements Serializable {

}
