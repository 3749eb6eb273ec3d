package com.hzy.projectmanager.function.bid.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 采购/自审/踏勘保存请求
 */
@Data
public class BidSaveRequest implements Serializable {
    /**
     * A request body with a uuid and a SaveQequestBean under the field bidFilebuy, holding
     * applicant, id, apply date, name, project id and money, all as Strings.
     */
    private String uuid;
    private SaveQequestBean bidFilebuy;

    @Data
    public static class SaveQequestBean implements Serializable {
        private String applyBy;
        private String id;
        private String applyDate;
        private String name;
        private String projectId;
        private String tenderFileMoney;
    }
}
