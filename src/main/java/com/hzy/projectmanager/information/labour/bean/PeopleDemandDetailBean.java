package com.hzy.projectmanager.information.labour.bean;

import java.util.List;

import lombok.Data;

@Data
public class PeopleDemandDetailBean {
    private String linkmanMode;
    private String jobName;
    private String payRanges;
    private List<String> workAddr;
    private String ducation;
    private String workLife;
    private String companyName;
    private String headCount;
    private String partTime;
    private long endTime;
    private String typeWorkName;
    private String jobNature;
    private String sex;
    private String ageName;
    private String jobRequire;
    private String rewardDetail;
    private String jobDesc;
    private String linkmanNm;
    private String sharingCompanyInfoVo;
    private String benefit;

    @Data
    public static class AddressBean {
    }
}
