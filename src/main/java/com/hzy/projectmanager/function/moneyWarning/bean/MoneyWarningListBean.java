/*
 * Serializable type with no fields, passed to the list view's onSuccess.
 */
package com.hzy.projectmanager.function.moneyWarning.bean;

import java.io.Serializable;

public class MoneyWarningListBean implements Serializable {
}
