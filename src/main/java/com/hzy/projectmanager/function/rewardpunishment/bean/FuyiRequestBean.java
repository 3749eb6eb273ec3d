/*
 * Serializable type declaring no fields, so instances carry no data.
 */
package com.hzy.projectmanager.function.rewardpunishment.bean;

import java.io.Serializable;

public class FuyiRequestBean implements Serializable {
}
