/*
 * Declares an empty Serializable class with nothing beyond the marker interface.
 */
package com.hzy.projectmanager.function.machinery.bean;

import java.io.Serializable;

public class DeviceOfflineBean implements Serializable {
}
