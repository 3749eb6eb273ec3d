/*
 * Lombok data holder for a project-approval detail: flat string fields for the form plus nested
 * creator, member and licence types, with createDate held as a long.
 */
package com.hzy.projectmanager.function.projecthome.bean;

import java.util.List;

import lombok.Data;

/**
 * 立项申请详情
 */
@Data
public class ApplyProjectDetailBean {

    /**
     * Only the creator's realname is carried, nested in CreateByBean rather than held as a flat
     * string.
     */
    private CreateByBean createBy;
    /**
     * A long, unlike the string dates below, so it has to be formatted before it is shown.
     */
    private long createDate;
    private String no;
    private String name;
    private String simpleName;
    private String contractNum;
    private String categoryName;
    private String propertyName;
    private String statusName;
    private String label;
    private String startDate;
    private String endDate;
    private String cost;
    private String area;
    private String leader;
    private String isBid;
    private String payBankName;
    private String payBankCode;
    private String payBankCardNumber;
    private String buildCorpName;
    private String buildCorpCode;
    private String taxRate;
    private String province;
    private String city;
    private String county;
    private String address;
    private String remarks;
    private String formKey;
    private String image;
    private String processInstanceId;
    private String auditStatusName;
    /**
     * Both lists stay null until set, as neither field has an initializer.
     */
    private List<MembersListBean> membersList;
    private List<BuilderLicensesListBean> builderLicensesList;

    @Data
    public static class CreateByBean {
        private String realname;
    }

    /**
     * 项目成员
     */
    @Data
    public static class MembersListBean {
        private String name;
        private String org;
    }

    /**
     * 施工许可证
     */
    @Data
    public static class BuilderLicensesListBean {
        private String prjName;
        private String builderLicenseNum;
    }
}
