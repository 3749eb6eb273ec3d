/*
 * Holds two integer totals, one for alarms and one for warnings; Lombok generates the accessors,
 * equals, hashCode and toString.
 */
package com.hzy.projectmanager.smartsite.tower.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * Title: TowerTrendCountBean
 * Package com.hzy.projectmanager.smartsite.tower.bean
 *
 * @Description: 预警警告次数
 */
@Data
public class TowerTrendCountBean implements Serializable {

    private int alarmSum;
    private int warningSum;
}
