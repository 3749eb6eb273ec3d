package com.hzy.projectmanager.function.bid.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 竞争对手保存请求
 */
@Data
public class SaveCompetitorBean implements Serializable {
    /**
     * A save body that nests the competitor fields in BidCompetitionCompany under
     * bidCompetitionCompany, beside a uuid. The nested class has the same ten String fields as
     * CompetitorBean, so values can be copied across field by field.
     */
    private String uuid;
    private BidCompetitionCompany bidCompetitionCompany;

    @Data
    public static class BidCompetitionCompany implements Serializable {
        private String id;
        private String name;
        private String projectId;
        private String projectName;
        private String offerMoney;
        private String effectiveMoney;
        private String floatRate;
        private String deviationRate;
        private String score;
        private String remarks;
    }
}
