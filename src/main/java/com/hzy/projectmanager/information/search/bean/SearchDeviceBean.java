package com.hzy.projectmanager.information.search.bean;

import java.io.Serializable;

/**
 * 设备搜索实体
 */
public class SearchDeviceBean implements Serializable {

}
