/*
 * Holds a single name string; Lombok @Data adds its accessors.
 */
package com.hzy.projectmanager.function.money.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class PaymenManagementListBean implements Serializable {
    private String name;
}
