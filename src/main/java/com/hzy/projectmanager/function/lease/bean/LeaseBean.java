/*
 * Serializable bean with no fields, taken by LeaseContract.View.onSuccess.
 */
package com.hzy.projectmanager.function.lease.bean;

import java.io.Serializable;

public class LeaseBean implements Serializable {
}
