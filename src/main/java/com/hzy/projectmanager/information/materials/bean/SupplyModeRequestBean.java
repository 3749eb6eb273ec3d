/*
 * Query body nested under product: caller identity fields, a function code, the category code, a
 * product id and the multiprop value, all Strings.
 */
package com.hzy.projectmanager.information.materials.bean;

import lombok.Data;

/**
 * 按分类查询商品属性（计价模式）的请求参数
 */
@Data
public class SupplyModeRequestBean {
    private ProductBean product;

    @Data
    public static class ProductBean {
        private String memberId;
        private String channel;
        private String deviceNo;
        private String functionCode;
        private String categoryCode;
        private String productId;
        /** 是否多属性 */
        private String multiprop;
    }
}
