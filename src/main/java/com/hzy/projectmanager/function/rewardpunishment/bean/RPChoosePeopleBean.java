/*
 * Lombok data bean for one selectable person: id, name, portrait and sex strings.
 */
package com.hzy.projectmanager.function.rewardpunishment.bean;

import lombok.Data;

/**
 * 选择人员
 */
@Data
public class RPChoosePeopleBean {
    private String id;
    private String name;
    // 头像
    private String portrait;
    private String sex;
}
