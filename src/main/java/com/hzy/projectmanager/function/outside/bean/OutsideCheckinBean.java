/*
 * Empty serializable type that OutsideCheckinContract and PersonalVehiclesContract deliver on
 * success.
 */
package com.hzy.projectmanager.function.outside.bean;

import java.io.Serializable;

public class OutsideCheckinBean implements Serializable {
}
