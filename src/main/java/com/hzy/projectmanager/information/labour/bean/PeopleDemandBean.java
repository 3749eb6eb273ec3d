/*
 * Form model for posting a person demand. Unlike PeopleDemandDetailBean, work address and benefits
 * are lists here, and endTime is a String. Lombok generates the accessors.
 */
package com.hzy.projectmanager.information.labour.bean;

import com.hzy.projectmanager.information.device.bean.AddressBean;

import java.util.List;

import lombok.Data;

@Data
public class PeopleDemandBean {
    private String jobName;
    private String headCount;
    private String jobNature;
    private String typeWork;
    private String typeWorkName;
    /**
     * Address entries reuse AddressBean.ContentBean from the device package.
     */
    private List<AddressBean.ContentBean> workAddr;
    /**
     * Benefits are a list of strings here, while PeopleDemandDetailBean keeps benefit as one
     * string.
     */
    private List<String> benefit;
    private String partTime;
    private String sex;
    private String age;
    private String eduRequire;
    private String workTime;
    private String jobRequire;
    private String jobDesc;
    private String resources;
    private String workDoor;
    private String action;
    private String linkman;
    private String linkmanNm;
    private String linkmanMode;
    private String endTime;
    private String rewardDetail;
    private String payRanges;
}
