package com.hzy.projectmanager.function.bid.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 竞争对手
 */
@Data
public class CompetitorBean implements Serializable {
    /**
     * One competitor row of ten String fields; offerMoney, effectiveMoney, floatRate,
     * deviationRate and score arrive as text and need parsing for any arithmetic.
     */
    private String name;
    private String projectName;
    private String offerMoney;
    private String effectiveMoney;
    private String score;
    private String id;
    private String projectId;
    private String floatRate;
    private String deviationRate;
    private String remarks;
}
