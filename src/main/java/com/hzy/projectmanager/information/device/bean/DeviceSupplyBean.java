/*
 * Serializable type with no fields, so its instances carry no data.
 */
package com.hzy.projectmanager.information.device.bean;

import java.io.Serializable;

public class DeviceSupplyBean  implements Serializable {

}
