package com.hzy.projectmanager.function.helmet.bean;

import java.io.Serializable;

/**
 * <pre>
 *     desc   : 设备管理
 * </pre>
 */

public class DeviceManagerBean implements Serializable {

}
