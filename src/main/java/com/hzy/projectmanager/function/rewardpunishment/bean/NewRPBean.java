/*
 * Serializable type with no fields or methods, so it holds nothing.
 */
package com.hzy.projectmanager.function.rewardpunishment.bean;

import java.io.Serializable;

public class NewRPBean implements Serializable {
}
