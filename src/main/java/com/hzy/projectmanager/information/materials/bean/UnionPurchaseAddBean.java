/*
 * Body for starting a joint purchase: product name, description, SKU, quantity, control amount,
 * company and contact data, plus resources each given as resources and resourcesCode.
 */
package com.hzy.projectmanager.information.materials.bean;

import java.util.List;

import lombok.Data;

@Data
public class UnionPurchaseAddBean {
    private String productName;
    private String contacts;
    private String contactsPhone;
    private String productDesc;
    private String company;
    private String sku;
    private String procurementNumber;
    private String controlAmount;
    private List<ResourceDtosBean> resourceDtos;

    @Data
    public static class ResourceDtosBean {
        private String resources;
        private String resourcesCode;
    }
}
