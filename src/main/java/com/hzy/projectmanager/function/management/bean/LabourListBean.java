/*
 * Person row with rosterName, address and birthday, all strings.
 */
package com.hzy.projectmanager.function.management.bean;

import lombok.Data;

/**
 * 劳务人员列表项
 */
@Data
public class LabourListBean {
    private String rosterName;
    private String address;
    private String birthday;
}
