package com.hzy.projectmanager.function.keepwatch.bean;

import java.io.Serializable;

/**
 * 安保巡检-->首页
 */
public class WatchHomeBean implements Serializable {
}
