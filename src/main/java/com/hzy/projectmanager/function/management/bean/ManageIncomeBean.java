/*
 * Declares a Serializable type that has no fields or methods of its own.
 */
package com.hzy.projectmanager.function.management.bean;

import java.io.Serializable;

public class ManageIncomeBean implements Serializable {
}
