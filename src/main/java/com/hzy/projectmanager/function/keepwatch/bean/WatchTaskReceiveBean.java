package com.hzy.projectmanager.function.keepwatch.bean;

import java.io.Serializable;

/**
 * 任务转发
 */
public class WatchTaskReceiveBean implements Serializable {
}
