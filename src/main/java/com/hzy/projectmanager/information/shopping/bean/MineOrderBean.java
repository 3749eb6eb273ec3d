package com.hzy.projectmanager.information.shopping.bean;

import java.util.List;

import lombok.Data;

/**
 * 我的订单列表，success 为 "0" 时成功
 */
@Data
public class MineOrderBean {
    private String success;
    private String message;
    private ContentBean content;

    @Data
    public static class ContentBean {
        private OrderBean order;

        @Data
        public static class OrderBean {
            private int orderCount;
            private List<OrderListBean> orderList;

            @Data
            public static class OrderListBean {
                private String orderId;
                private String orderCode;
                private String shopName;
                private String sumTotal;
                private String status;
                private List<ProductListBean> productList;

                @Data
                public static class ProductListBean {
                    private String productId;
                    private String productName;
                    private String brandName;
                    private String imageUrl;
                    private String unitPrice;
                    private String purQty;
                }
            }
        }
    }
}
