/*
 * Empty serializable type; it declares no fields or methods.
 */
package com.hzy.projectmanager.function.rewardpunishment.bean;

import java.io.Serializable;

public class RpListForRelationBean implements Serializable {
}
