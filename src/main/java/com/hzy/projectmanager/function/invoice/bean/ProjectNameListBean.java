/*
 * Serializable project list entry with id, short name, leader and start and end dates as strings;
 * Lombok @Data generates accessors.
 */
package com.hzy.projectmanager.function.invoice.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class ProjectNameListBean implements Serializable {
    private String simpleName;
    private String id;
    private String leaderName;
    private String startDate;
    private String endDate;
}
