/*
 * Serializable @Data detail record made of Strings plus two nested lists: bankInfoList of
 * BaseBankOrNumBean and ccList of ContactPeopleBean.
 */
package com.hzy.projectmanager.function.customer.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 客户/供应商详情
 */
@Data
public class InputTypeBean implements Serializable {
    private String account;
    private String address;
    private String addressDetail;
    private String bank;
    /**
     * Neither list is initialised in this class, so both stay null until they are assigned and
     * callers must check before iterating.
     */
    private List<BaseBankOrNumBean> bankInfoList;
    private List<ContactPeopleBean> ccList;
    /**
     * The address is spread across province, city, county, address and addressDetail, each a
     * separate String.
     */
    private String city;
    private String code;
    private String companyPhone;
    private String companyTheme;
    private String companyThemeName;
    private String county;
    private String createDate;
    private String email;
    private String fax;
    private String introduce;
    private String legalPerson;
    private String name;
    private String picture;
    private String province;
    private String registerDate;
    private String remarks;
    private String shortname;
    private String suprange;
    private String type;
    private String typeName;
    private String webaddress;
    private String zipcode;
}
