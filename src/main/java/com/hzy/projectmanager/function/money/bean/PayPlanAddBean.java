/*
 * Declares no fields, so the equals generated by @Data treats any two instances as equal.
 */
package com.hzy.projectmanager.function.money.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class PayPlanAddBean implements Serializable {
}
