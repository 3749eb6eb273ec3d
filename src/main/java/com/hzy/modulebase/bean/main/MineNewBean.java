/*
 * Serializable class with no fields, so instances carry no data.
 */
package com.hzy.modulebase.bean.main;

import java.io.Serializable;

public class MineNewBean implements Serializable {
}
