package com.hzy.projectmanager.information.shopping.bean;

import lombok.Data;

/**
 * 我的订单列表的请求参数
 */
@Data
public class OrderListRequestBean {
    private OrderBean order;

    @Data
    public static class OrderBean {
        private String channel;
        private String deviceNo;
        private String endTime;
        private String functionCode;
        private String memberId;
        private String orderCode;
        private String orderType;
        private int pageSize;
        private String productName;
        private String shopId;
        private int startRow;
        private String startTime;
        /** 81,82,84 待付款 83,86待发货 85待收货 87,88 已完成 不传全部 */
        private String status;
    }
}
