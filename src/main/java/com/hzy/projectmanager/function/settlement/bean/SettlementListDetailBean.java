/*
 * An id and name pair with Lombok accessors.
 */
package com.hzy.projectmanager.function.settlement.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class SettlementListDetailBean implements Serializable {
    private String id;
    private String name;
}
