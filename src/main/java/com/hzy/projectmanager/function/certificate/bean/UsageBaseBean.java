/*
 * Base data for the usage-record form: certificates to choose from and using companies.
 * AddUsageRecordActivity turns each list into autocomplete entries or spinner items keyed by id.
 */
package com.hzy.projectmanager.function.certificate.bean;

import java.util.List;

import lombok.Data;

/**
 * 新增使用记录的基础数据：可选证件及使用单位
 */
@Data
public class UsageBaseBean {
    private List<EvidenceBean> evidenceList;
    private List<CompanyBean> companyList;

    @Data
    public static class EvidenceBean {
        private String id;
        private String evidenceName;
        // 持有人
        private String evidenceHolder;
    }

    @Data
    public static class CompanyBean {
        private String id;
        private String name;
    }
}
