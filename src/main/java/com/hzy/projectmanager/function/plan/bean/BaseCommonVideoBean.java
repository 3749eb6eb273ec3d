/*
 * Empty serializable type handed to the View's onSuccess callback in its contract; it carries no
 * fields.
 */
package com.hzy.projectmanager.function.plan.bean;

import java.io.Serializable;

public class BaseCommonVideoBean implements Serializable {

}
