/*
 * Lombok data holder for one inquiry's full detail. It holds contact, title, dates, payment,
 * delivery and invoice terms as strings. Goods are grouped into classes of SKU rows, alongside
 * offer and visitor counts, supplier requirements and attached resources.
 */
package com.hzy.projectmanager.information.materials.bean;

import java.util.List;

import lombok.Data;

@Data
public class AskPriceDetailBean {
    private String linkmanPhone;
    /**
     * Two levels deep: each class entry holds its own goodsSkuList, and each SKU row carries unit,
     * quantity, price and rate as strings.
     */
    private List<InquiryGoodsClassVosBean> inquiryGoodsClassVos;
    private String title;
    /**
     * A single nested object, not a list, holding the offer and visitor counts.
     */
    private InquiryDemendCountVoBean inquiryDemendCountVo;
    private String createTime;
    private String endDate;
    private String linkman;
    private String payMethod;
    private String businessRequirements;
    private String technicalRequirement;
    private String expectedDeliveryDate;
    private String receivingWay;
    private String receivingAdders;
    /**
     * isInvoice is a String rather than a boolean, so Lombok generates getIsInvoice and
     * setIsInvoice.
     */
    private String isInvoice;
    private String invoiceType;
    private String invoiceTaxRate;
    private String qqType;
    private String qq;
    private List<InquirySupplierRequirementVosBean> inquirySupplierRequirementVos;
    private List<InquiryDemandResourceVosBean> inquiryDemandResourceVos;
    private String id;
    private String status;

    @Data
    public static class InquiryDemandResourceVosBean {
        private String resources;
        private String resourcesName;
    }

    @Data
    public static class InquiryDemendCountVoBean {
        private String offerNumber;
        private String visitorsNumber;
    }

    @Data
    public static class InquiryGoodsClassVosBean {
        private List<GoodsSkuListBean> goodsSkuList;

        @Data
        public static class GoodsSkuListBean {
            private String className;
            private String unit;
            private String demandNumber;
            private String sku;
            private String price;
            private String rate;
        }
    }

    @Data
    public static class InquirySupplierRequirementVosBean {
        private String abbreviation;
        private String textCoent;
        private String icoUrl;
    }
}
