package com.hzy.projectmanager.function.task.bean;

import java.io.Serializable;

/**
 * 类描述：我的任务
 */
public class MineTaskBean implements Serializable {
}
