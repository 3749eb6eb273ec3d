package com.hzy.projectmanager.function.helmet.bean;

import java.io.Serializable;

/**
 * <pre>
 *     desc   : 设备详情
 * </pre>
 */

public class DeviceDetailBean implements Serializable {

}
