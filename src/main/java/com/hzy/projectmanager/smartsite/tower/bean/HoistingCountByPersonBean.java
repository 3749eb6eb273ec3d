/*
 * Hoisting counts per driver, stored as two parallel string lists where the name at index i goes
 * with the data at index i.
 */
package com.hzy.projectmanager.smartsite.tower.bean;

import java.util.List;

import lombok.Data;

/**
 * 司机吊次统计：名称与对应吊次
 */
@Data
public class HoistingCountByPersonBean {
    private List<String> data;
    private List<String> name;
}
