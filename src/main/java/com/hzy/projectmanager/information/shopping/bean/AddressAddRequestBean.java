package com.hzy.projectmanager.information.shopping.bean;

import lombok.Data;

/**
 * 收货地址保存/修改的请求参数
 */
@Data
public class AddressAddRequestBean {
    private String addrType;
    private String id;
    private String name;
    private String mobile;
    private String province;
    private String city;
    private String county;
    private String detailedAddress;
    private String isDefault;
    private String types;
    private String zipNo;
}
