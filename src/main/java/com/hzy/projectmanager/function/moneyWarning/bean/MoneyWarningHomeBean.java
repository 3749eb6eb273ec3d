/*
 * Serializable type with no fields, passed to the home view's onSuccess.
 */
package com.hzy.projectmanager.function.moneyWarning.bean;

import java.io.Serializable;

public class MoneyWarningHomeBean implements Serializable {
}
