/*
 * Serializable type with no fields or methods of its own.
 */
package com.hzy.projectmanager.function.safetymanager.bean;

import java.io.Serializable;

public class EditNodeTreeBean implements Serializable {
}
