package com.hzy.projectmanager.information.project.bean;

import lombok.Data;

@Data
public class ProjectInfoDetailBean {
    private String demandName;
    private String projectType;
    private String budgetAmount;
    private String overTime;
    private String province;
    private String city;
    private String county;
    private String demandDetails;
    private String cooperationContent;
    private String linkman;
    private String accessory;
    private SharingCompanyInfoVoBean sharingCompanyInfoVo;

    @Data
    public static class FileBean {
        private String resources;
        private String resourcesName;
    }

    @Data
    public static class SharingCompanyInfoVoBean {
        private String companyName;
        private String companyAddr;
        private String companyScale;
        private String companySuggest;
        private String companyTrade;
    }
}
