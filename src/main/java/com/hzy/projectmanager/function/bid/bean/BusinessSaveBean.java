package com.hzy.projectmanager.function.bid.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 商务费用保存请求
 */
@Data
public class BusinessSaveBean implements Serializable {
    /**
     * A save body pairing a uuid with a DetailBean under bidBusiness. This DetailBean is a
     * separate class from BusinessBean.DetailBean and carries the values to save, including id and
     * processInstanceId, all as Strings.
     */
    private String uuid;
    private DetailBean bidBusiness;

    @Data
    public static class DetailBean implements Serializable {
        private String id;
        private String projectId;
        private String processInstanceId;
        private String businessMoney;
        private String type;
        private String userDate;
        private String reasons;
        private String remarks;
        private String applyBy;
        private String applyDate;
    }
}
