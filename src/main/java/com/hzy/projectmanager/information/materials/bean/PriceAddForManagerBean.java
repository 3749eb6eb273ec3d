/*
 * Body for creating an inquiry: plan and project ids, inquiry name and status, dates, contact,
 * supply, trade, invoice and tax settings, requirement texts and supplier remarks, plus three
 * lists.
 */
package com.hzy.projectmanager.information.materials.bean;

import java.util.List;

import lombok.Data;

@Data
public class PriceAddForManagerBean {
    private String planId;
    private String projectId;
    private String inquiryName;
    private String inquiryStatus;
    private String offerEndDate;
    private String receivingDate;
    private String contacts;
    private String phone;
    private String supplyType;
    private String address;
    private String qqType;
    private String qqNo;
    private String transactionType;
    private String hasInvoice;
    private String invoiceType;
    private String taxRate;
    private String businessRequirements;
    private String technologyRequirements;
    private String isOfferPublic;
    private String isOfferSeal;
    private String supplierRequirements;
    private String supplierRemark;
    /**
     * Suppliers, attachments and inquiry items reuse nested classes of PriceComparisonAddBean, so
     * a change to those classes changes this body too.
     */
    private List<PriceComparisonAddBean.SupplierIdListBean> ecSuppliers;
    private List<PriceComparisonAddBean.ResourceDTOListBean> ecAttachments;
    private List<PriceComparisonAddBean.GoodsClassDTOListBean> inquiryItems;
    /**
     * uuid and tokenId travel in the body alongside the inquiry fields.
     */
    private String uuid;
    private String tokenId;
}
