/*
 * Empty serializable type with no fields or methods.
 */
package com.hzy.projectmanager.function.outside.bean;

import java.io.Serializable;

public class OutsideBean implements Serializable {
}
