/*
 * Body for publishing a price comparison: title, dates, contact, delivery, payment and invoice
 * settings, then four lists for requirements, goods grouped by class, attached resources and
 * invited suppliers. Its nested goods, resource and supplier classes are also the element types of
 * PriceAddForManagerBean's lists.
 */
package com.hzy.projectmanager.information.materials.bean;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
public class PriceComparisonAddBean {
    private String title;
    private String endDate;
    private String expectedDeliveryDate;
    private String qq;
    private String qqType;
    private String linkman;
    private String linkmanPhone;
    private String receivingWay;
    private String receivingId;
    private String payMethod;
    private String isInvoice;
    private String invoiceType;
    private String invoiceTaxRate;
    private String businessRequirements;
    private String technicalRequirement;
    private String isPublicOffer;
    private String free1;
    /**
     * Requirement entries can be built with the all-args constructor, taking requirementId, icoUrl
     * and textCoent in that order.
     */
    private List<RequirementDTOListBean> requirementDTOList;
    private List<GoodsClassDTOListBean> goodsClassDTOList;
    private List<ResourceDTOListBean> resourceDTOList;
    private List<SupplierIdListBean> supplierIdList;

    @Data
    public static class GoodsClassDTOListBean {
        private String className;
        /**
         * Each SKU row carries unit, quantity, budget and the ids of its purchase and inquiry
         * detail lines, all as Strings.
         */
        private List<GoodsSkuDTOListBean> goodsSkuDTOList;
        private String classCode;

        @Data
        public static class GoodsSkuDTOListBean {
            private String unit;
            private String demandNumber;
            private String sku;
            private String budget;
            private String purchaseDetailId;
            private String inquiryDetailId;
        }
    }

    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    public static class RequirementDTOListBean {
        private String requirementId;
        private String icoUrl;
        /**
         * Gson maps fields by name, so the spelling textCoent must stay as it is to match its JSON
         * key; SupplierRequirementListBean uses the same spelling.
         */
        private String textCoent;
    }

    @Data
    public static class ResourceDTOListBean {
        private String resources;
        private String resourcesName;
    }

    @Data
    public static class SupplierIdListBean {
        /**
         * Supplier id, name and phone are sent together for each invited supplier.
         */
        private String supplierId;
        private String supplierName;
        private String supplierPhone;
    }
}
