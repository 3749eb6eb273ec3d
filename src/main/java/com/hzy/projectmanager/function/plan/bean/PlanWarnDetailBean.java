/*
 * A Serializable type with no fields or methods.
 */
package com.hzy.projectmanager.function.plan.bean;

import java.io.Serializable;

public class PlanWarnDetailBean implements Serializable{
}
