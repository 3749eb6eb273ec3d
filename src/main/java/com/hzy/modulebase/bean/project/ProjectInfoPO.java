/*
 * Holds one project's full record: audit fields, company, identifiers, dates, location, leader,
 * bank details, approval and flags. Most values are Strings; the Integer fields are boxed and are
 * null when missing rather than 0, and the List fields hold nested values. isSelected is the only
 * primitive field.
 */
package com.hzy.modulebase.bean.project;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 项目信息（表 PROJECT_INFO，字段顺序与 ProjectInfoPODao 的属性序号一致）
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class ProjectInfoPO {
    /**
     * Keep fields in this order. The all-args constructor follows declaration order, so inserting
     * or moving a field shifts every later parameter.
     */
    private String id;
    private String createUser;
    private String createDept;
    private String createTime;
    private String updateUser;
    private String updateTime;
    private String status;
    private Integer isDeleted;
    private List<String> provinceList;
    private String tenantId;
    private String companyId;
    private String companyName;
    private String name;
    private String simple;
    private String number;
    private String recordNum;
    private String contractNum;
    private String builderLicenses;
    private String property;
    private String projectStatus;
    private String startDate;
    private String endDate;
    private String belongMonthStart;
    private String belongMonthEnd;
    private String label;
    private String cost;
    private String area;
    private String leader;
    private LeaderUserDTO leaderUser;
    private String province;
    private String city;
    private String county;
    private String position;
    private String image;
    private List<Object> imageVOList;
    private String members;
    private String category;
    private String buildCorpName;
    private String buildCorpCode;
    private String buildPlanNum;
    private String prjPlanNum;
    private String buildingLength;
    private String linkMan;
    private String linkPhone;
    private String lat;
    private String lng;
    private String approvalNum;
    private String address;
    private String approvalLevelNum;
    private String prjSize;
    private String functionNum;
    private String nationNum;
    private String subcontractorId;
    private String syncFlag;
    private String payBankCardNumber;
    private String payBankCode;
    private String payBankName;
    private String hatGroupId;
    private String hatGroupName;
    private String projectCode;
    private String platform;
    private String isBid;
    private String no;
    private String auditStatus;
    private String processInstanceId;
    private String taxRate;
    private String bidType;
    private String belongMonth;
    private String projectDisplay;
    private String constructionDay;
    private String resumptionOrder;
    private List<Object> resumptionOrderVOList;
    private String passStatus;
    private Integer enabled;
    private String remarks;
    private String createUserName;
    private String lastUpdateUserName;
    private List<Object> builderLicenseVOList;
    private List<Object> projectMemberUserVOList;
    private String memberId;
    private String archiveProjectId;
    private Integer isCite;
    private Integer isActive;
    private String dataSourceInfo;
    private String listType;
    /**
     * For a boolean named isSelected, Lombok generates isSelected() and setSelected(). These
     * differ from the hand-written getIsSelected and setIsSelected, so both pairs exist and read
     * or write the same field.
     */
    private boolean isSelected;
    public boolean getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
