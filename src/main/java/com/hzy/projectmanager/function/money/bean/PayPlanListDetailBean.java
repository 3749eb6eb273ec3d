/*
 * Declares an empty Serializable type with no fields or behaviour.
 */
package com.hzy.projectmanager.function.money.bean;

import java.io.Serializable;

public class PayPlanListDetailBean implements Serializable {
}
