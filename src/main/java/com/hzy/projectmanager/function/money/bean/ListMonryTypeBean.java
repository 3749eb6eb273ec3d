/*
 * Data holder for one plan option; ReturnMoneyItemActivity shows fundsNum in its picker and keeps
 * id as the chosen plan.
 */
package com.hzy.projectmanager.function.money.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 退款可选的计划：id 为计划 id，fundsNum 为计划编号
 */
@Data
public class ListMonryTypeBean implements Serializable {
    private String id;
    private String fundsNum;
}
