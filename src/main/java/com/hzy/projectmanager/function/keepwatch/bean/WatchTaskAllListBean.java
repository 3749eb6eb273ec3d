package com.hzy.projectmanager.function.keepwatch.bean;

import java.io.Serializable;

/**
 * 执行任务-->全部计划
 */
public class WatchTaskAllListBean implements Serializable {
}
