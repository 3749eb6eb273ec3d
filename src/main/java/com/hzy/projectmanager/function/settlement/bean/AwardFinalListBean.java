/*
 * Declares a serializable bean class that holds no fields or methods.
 */
package com.hzy.projectmanager.function.settlement.bean;

import java.io.Serializable;

public class AwardFinalListBean implements Serializable {
}
