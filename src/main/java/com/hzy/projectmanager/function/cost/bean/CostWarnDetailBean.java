/*
 * Groups a title, simpleName and type with earlyWarningList, whose DetailBean rows hold planName,
 * cewItems and three cost figures, all of them Strings.
 */
package com.hzy.projectmanager.function.cost.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 成本预警详情
 */
@Data
public class CostWarnDetailBean implements Serializable {
    private String title;
    private String simpleName;
    private String type;
    private List<DetailBean> earlyWarningList;

    @Data
    public static class DetailBean implements Serializable {
        private String planName;
        private String cewItems;
        private String budgetCost;
        private String actualCost;
        private String proportion;
    }
}
