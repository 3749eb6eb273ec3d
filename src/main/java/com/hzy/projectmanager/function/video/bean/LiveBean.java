package com.hzy.projectmanager.function.video.bean;

import java.io.Serializable;

/**
 * 实时监控实体类
 */
public class LiveBean implements Serializable {

}
