/*
 * Declares an empty Serializable type with no fields or methods.
 */
package com.hzy.projectmanager.smartsite.tower.bean;

import java.io.Serializable;

public class TowerCraneBean implements Serializable {
}
