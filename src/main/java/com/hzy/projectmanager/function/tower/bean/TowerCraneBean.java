/*
 * Declares a Serializable type with no fields or methods, so its instances carry no data.
 */
package com.hzy.projectmanager.function.tower.bean;

import java.io.Serializable;

public class TowerCraneBean implements Serializable {
}
