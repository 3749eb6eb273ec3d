package com.hzy.projectmanager.information.project.bean;

import lombok.Data;

@Data
public class FindProjectInformationBean {
    private String id;
    private String demandName;
    private String projectType;
    private String budgetAmount;
    private String demandType;
    private String demandDetails;
    private String cooperationContent;
    private String overTime;
    private String province;
    private String city;
    private String county;
    private String contactWay;
    private String linkman;
    private String contactWayNum;
    private String memberId;
}
