package com.hzy.projectmanager.information.labour.bean;

import lombok.Data;

@Data
public class TeamDemandDetailBean {
    private String linkmanMode;
    private String jobName;
    private String typeWorkName;
    private String jobWordaddr;
    private String peopleNumber;
    private String startDate;
    private String detailed;
    private String linkman;
    private String sharingCompanyInfoVo;
    private String certificationVo;
    private String serviseaddr;
}
