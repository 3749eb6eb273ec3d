/*
 * Serializable @Data list row of seven Strings; enabled and createDate are text, not boolean or
 * date types.
 */
package com.hzy.projectmanager.function.customer.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 客户列表项
 */
@Data
public class CustomerManagementListBean implements Serializable {
    private String address;
    private String companyPhone;
    private String createDate;
    private String enabled;
    private String id;
    private String name;
    private String typeName;
}
