package com.hzy.projectmanager.function.project.bean;

import java.io.Serializable;

/**
 * @describe 所有状态项目调用接口
 */
public class AllStateProjectBean implements Serializable {
}
