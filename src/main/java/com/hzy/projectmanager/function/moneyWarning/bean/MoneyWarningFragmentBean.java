/*
 * Serializable type with no fields, passed to the fragment view's onSuccess.
 */
package com.hzy.projectmanager.function.moneyWarning.bean;

import java.io.Serializable;

public class MoneyWarningFragmentBean implements Serializable {
}
