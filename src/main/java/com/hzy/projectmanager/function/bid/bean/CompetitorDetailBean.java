package com.hzy.projectmanager.function.bid.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 竞争对手详情
 */
@Data
public class CompetitorDetailBean implements Serializable {
    /**
     * The nine String fields for one competitor; it carries projectId but, unlike CompetitorBean,
     * no id of its own.
     */
    private String projectId;
    private String projectName;
    private String name;
    private String offerMoney;
    private String effectiveMoney;
    private String floatRate;
    private String deviationRate;
    private String score;
    private String remarks;
}
