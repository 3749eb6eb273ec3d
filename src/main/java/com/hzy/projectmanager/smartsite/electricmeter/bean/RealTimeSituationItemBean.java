/*
 * One real-time cell holding a caption and its reading, both as text; Lombok adds a constructor
 * that takes all fields.
 */
package com.hzy.projectmanager.smartsite.electricmeter.bean;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 实时用电的一格：名称和读数
 */
@Data
@AllArgsConstructor
public class RealTimeSituationItemBean {
    private String tittle;
    private String num;
}
