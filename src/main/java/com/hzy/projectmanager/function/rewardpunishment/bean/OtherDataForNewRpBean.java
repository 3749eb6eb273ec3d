/*
 * Flat Lombok data bean of strings, plus a list of image strings, that carries project, relation,
 * unit, people and description values into a new record form.
 */
package com.hzy.projectmanager.function.rewardpunishment.bean;

import java.util.List;

import lombok.Data;

/**
 * 其他模块（随手拍、双重预防、H5）带入新建奖罚的数据
 */
@Data
public class OtherDataForNewRpBean {
    private String title;
    private String projectId;
    private String projectName;
    // 1奖 其他罚
    private String type;
    private String reasonName;
    // 关联业务
    private String relationId;
    private String relationName;
    // 责任单位
    private String unitId;
    private String unitName;
    // 责任人
    private String dutyManId;
    private String dutyManName;
    // 决策人
    private String createrId;
    private String createrName;
    private String addId;
    private String recheckId;
    private String description;
    /**
     * Has no initializer, so it stays null until it is set.
     */
    private List<String> image;
}
