package com.hzy.projectmanager.function.keepwatch.bean;

import java.io.Serializable;

/**
 * 安保巡检-->全部任务
 */
public class WatchAllBean implements Serializable {
}
