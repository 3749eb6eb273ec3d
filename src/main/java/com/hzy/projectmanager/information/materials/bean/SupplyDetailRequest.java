/*
 * Wraps channel, member, device and product ids inside a product object, the same nesting other
 * supply request bodies here use.
 */
package com.hzy.projectmanager.information.materials.bean;

import lombok.Data;

/**
 * 供应详情的请求参数
 */
@Data
public class SupplyDetailRequest {
    private ProductBean product;

    @Data
    public static class ProductBean {
        private String channel;
        private String memberId;
        private String deviceNo;
        private String productId;
    }
}
