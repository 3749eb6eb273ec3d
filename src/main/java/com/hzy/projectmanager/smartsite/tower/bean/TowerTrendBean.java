package com.hzy.projectmanager.smartsite.tower.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * @Description 预警警告单个数组集合
 */
@Data
public class TowerTrendBean implements Serializable {

    /**
     * 时间X轴集合
     */
    private List<String> localDateTimeList;

    /**
     * 警告次数
     */
    private List<Integer> alarm;

    /**
     * 预警次数
     */
    private List<Integer> warning;

}
