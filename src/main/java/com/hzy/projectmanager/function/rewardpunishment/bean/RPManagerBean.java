/*
 * Serializable type with no declared fields, holding no data.
 */
package com.hzy.projectmanager.function.rewardpunishment.bean;

import java.io.Serializable;

public class RPManagerBean implements Serializable {
}
