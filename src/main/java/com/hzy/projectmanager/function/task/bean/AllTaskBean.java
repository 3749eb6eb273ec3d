package com.hzy.projectmanager.function.task.bean;

import java.io.Serializable;

/**
 * 类描述：全部任务
 */
public class AllTaskBean implements Serializable {
}
