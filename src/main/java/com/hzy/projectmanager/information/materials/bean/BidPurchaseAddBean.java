/*
 * Lombok data holder carrying a new tender's fields as strings together with three lists: supplier
 * requirements, procurement line items and attached files.
 */
package com.hzy.projectmanager.information.materials.bean;

import java.util.List;

import lombok.Data;

/**
 * 发布招标采购的请求参数
 */
@Data
public class BidPurchaseAddBean {
    private String name;
    private String applyEndDate;
    private String tenderEndDate;
    private String province;
    private String city;
    private String county;
    private String bigOpening;
    private String tenderCompany;
    private String companyType;
    private String detailed;
    private String status;
    private String linkman;
    private String linkmanMobile;
    /**
     * Landline and mobile numbers are held separately for both the contact person and supervision.
     */
    private String linkmanLandline;
    private String supervisionLandline;
    private String supervisionMobile;
    /**
     * Shares TenderRequirementBean.ContentBean with the detail bean, while the two nested types
     * below are separate classes from the detail bean's same-named ones.
     */
    private List<TenderRequirementBean.ContentBean> tenderSupplierRequirementsCorrDTOs;
    private List<TenderProcurementDetailDTOsBean> tenderProcurementDetailDTOs;
    private List<TenderFileInfoDTOsBean> tenderFileInfoDTOs;

    @Data
    public static class TenderProcurementDetailDTOsBean {
        private String procurementName;
        private String procurementModel;
        private String procurementNumber;
        private String procurementUnit;
    }

    @Data
    public static class TenderFileInfoDTOsBean {
        private String filePath;
        private String fileName;
    }
}
