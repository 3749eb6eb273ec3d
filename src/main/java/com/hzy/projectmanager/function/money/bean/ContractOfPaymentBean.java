/*
 * Empty Serializable class: no fields or methods, so instances hold no data.
 */
package com.hzy.projectmanager.function.money.bean;

import java.io.Serializable;

public class ContractOfPaymentBean implements Serializable {
}
