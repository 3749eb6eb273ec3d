/*
 * Lombok data holder for an ask-price plan: its id, a plan date and a list of detail rows, each
 * carrying plan and inquiry ids, name, unit code, quantities and specification as strings.
 */
package com.hzy.projectmanager.information.materials.bean;

import java.util.List;

import lombok.Data;

@Data
public class AskPriceAddForH5Bean {
    private String id;
    private String planDate;
    private List<PurchasePlanDetailBean> purchasePlanDetail;

    @Data
    public static class PurchasePlanDetailBean {
        private String planId;
        private String name;
        private String unitCode;
        private String purchaseNum;
        private String planNum;
        private String specification;
        private String id;
        private String inquiryId;
    }
}
