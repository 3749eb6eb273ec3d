/*
 * Serializable type with no fields or methods of its own.
 */
package com.hzy.projectmanager.function.realname.bean;

import java.io.Serializable;

public class UnitsBean implements Serializable {
}
