/*
 * Category query nested under category: caller identity fields, function code, a category code, a
 * product type, and paging by startRow and pageSize, both sent as Strings.
 */
package com.hzy.projectmanager.information.materials.bean;

import lombok.Data;

/**
 * 供应分类查询的请求参数
 */
@Data
public class SupplyTypeChooseRequsetBean {
    private CategoryBean category;

    @Data
    public static class CategoryBean {
        private String memberId;
        private String channel;
        private String deviceNo;
        private String functionCode;
        private String categoryCode;
        private String productType;
        private String startRow;
        private String pageSize;
    }
}
