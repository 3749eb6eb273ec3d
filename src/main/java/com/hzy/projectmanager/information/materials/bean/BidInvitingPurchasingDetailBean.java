/*
 * Lombok data holder for one tender's detail. Location, deadlines, tendering company, contact and
 * status are kept as strings. It also holds attached files, supplier requirements and procurement
 * item rows.
 */
package com.hzy.projectmanager.information.materials.bean;

import java.util.List;

import lombok.Data;

/**
 * 招标采购详情
 */
@Data
public class BidInvitingPurchasingDetailBean {
    private String name;
    private String provinceName;
    private String cityName;
    private String countyName;
    private String bigOpening;
    private String applyEndDate;
    private String tenderEndDate;
    private String tenderCompany;
    private String companyType;
    private String linkman;
    private String linkmanMobile;
    private String detailed;
    private String status;
    private List<TenderFileInfoDTOsBean> tenderFileInfoVos;
    /**
     * Reuses TenderRequirementBean.ContentBean, the same type BidPurchaseAddBean sends, so
     * requirement entries have the same shape in both beans.
     */
    private List<TenderRequirementBean.ContentBean> tenderSupplierRequirementsCorrVos;
    /**
     * These nested types match BidPurchaseAddBean's same-named ones field for field but are
     * distinct classes, so values must be copied field by field between them.
     */
    private List<TenderProcurementDetailDTOsBean> tenderProcurementDetailVos;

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
