/*
 * Holds a contract's collection summary: contract figures in the nested DataBean, the project
 * name, and a list of funds records in FundsListBean. Lombok @Data generates the accessors,
 * equals, hashCode and toString, and all three classes implement Serializable.
 */
package com.hzy.projectmanager.function.money.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class ContractCollectionDetailsBean implements Serializable {
    private DataBean data;
    private String projectName;
    private List<FundsListBean> fundsList;

    @Data
    public static class FundsListBean implements Serializable {
        private String fundsNum;
        private String title;
        private String applyDate;
        private String applyBy;
        private String thisMoney;
        private String returnMoney;
        private String id;
    }

    /**
     * Every money figure here is a String, so callers must parse it before doing arithmetic.
     */
    @Data
    public static class DataBean implements Serializable {
        private String contractName;
        private String contractMoney;
        private String alreadyDoMoney;
        private String billedMoney;
        private String contractTotalMoney;
    }
}
