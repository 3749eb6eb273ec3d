package com.hzy.modulebase.bean.keepwatch;

import java.io.Serializable;

/**
 * @description: 巡检任务下拉刷新实体类
 */
public class WatchTaskReceiveBean implements Serializable {
}
