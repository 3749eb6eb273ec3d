/*
 * Plain holder for company verification data; Lombok @Data generates accessors, equals, hashCode
 * and toString.
 */
package com.hzy.projectmanager.fresh.personal.bean.vo;

import lombok.Data;

@Data
public class AuthCompanyVO {

    private String companyName;
    private String companyPhone;
    private String id;
    private String companyLicense;
    private String companyScope;
    private String companyOrgCode;
    private String verifyCode;
    private String phone;
}
