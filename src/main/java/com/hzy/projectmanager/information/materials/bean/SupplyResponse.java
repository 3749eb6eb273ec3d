/*
 * Supply list response parsed by MaterialsPresenter.getRecommendProduct and passed to
 * onSupplyListSuccess; rows sit under content, product, then productList.
 */
package com.hzy.projectmanager.information.materials.bean;

import java.util.List;

import lombok.Data;

@Data
public class SupplyResponse {
    private ContentBean content;

    @Data
    public static class ContentBean {
        private ProductBean product;

        @Data
        public static class ProductBean {
            private List<ProductListBean> productList;

            @Data
            public static class ProductListBean {
                private String brandName;
                private String productName;
                private String info;
                private String shopName;
                /**
                 * salePriceSum is text, not a number.
                 */
                private String salePriceSum;
                /**
                 * selfRun is an int, so it reads 0 when the JSON omits it.
                 */
                private int selfRun;
                private String url;
                private String productId;
            }
        }
    }
}
