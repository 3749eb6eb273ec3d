/*
 * An empty Serializable type that the mine page's onSuccess callback receives.
 */
package com.hzy.projectmanager.information.main.bean;

import java.io.Serializable;

public class MineNewBean implements Serializable {
}
