/*
 * Request body for publishing an item: product, category, prices, quantity limits, stock,
 * location, condition, purchase and contact data, plus the chosen property pairs.
 */
package com.hzy.projectmanager.information.materials.bean;

import java.util.List;

import lombok.Data;

/**
 * 发布易货（闲置物资）的请求参数
 */
@Data
public class EasyOutAddBean {
    private String productName;
    private String categoryCode;
    private String categoryName;
    private String memberId;
    private String searchKey;
    /**
     * Prices, quantities and dates are all Strings, so the caller formats numbers itself before
     * filling them.
     */
    private String marketPrice;
    private String salePrice;
    private String minPurQty;
    private String maxPurQty;
    private String inventory;
    private String unit;
    private String province;
    private String city;
    private String county;
    private String newOldDegree;
    private String maintenancePeriodDes;
    private String description;
    private String info;
    private String distType;
    private String purchaseChannel;
    private String purchaseDate;
    private String isBill;
    private String linkman;
    private String linkmanPhone;
    /**
     * Each entry pairs a property category id and name with one chosen property id and name.
     */
    private List<PropertyListBean> propertyList;

    @Data
    public static class PropertyListBean {
        private String propertyCategoryId;
        private String propertyCategoryName;
        private String propertyId;
        private String propertyName;
    }
}
