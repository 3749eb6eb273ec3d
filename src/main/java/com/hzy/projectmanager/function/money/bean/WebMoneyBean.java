/*
 * Wraps a nested EntityBean holding an id and a paymentType string, both reached through
 * getEntity().
 */
package com.hzy.projectmanager.function.money.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class WebMoneyBean implements Serializable {
    private EntityBean entity;

    @Data
    public static class EntityBean implements Serializable {
        private String id;
        private String paymentType;
    }
}
