/*
 * Response for one supply: content wraps a product with category, sub-navigation text, name,
 * brand, unit, shipping, period, distribution model and images.
 */
package com.hzy.projectmanager.information.materials.bean;

import java.util.List;

import lombok.Data;

/**
 * 供应详情，success 为 "0" 时成功
 */
@Data
public class SupplyDetailBean {
    private String success;
    private ContentBean content;

    @Data
    public static class ContentBean {
        private ProductBean product;

        @Data
        public static class ProductBean {
            private String categoryName;
            private String subnav;
            private String productName;
            private String brandName;
            private String unit;
            /**
             * shipped is a plain String, as in SupplyAddBean.ProductBean.
             */
            private String shipped;
            private String period;
            private String distModel;
            /**
             * Each image is wrapped in its own object holding only imageUrl.
             */
            private List<ImageUrlsBean> imageUrls;

            @Data
            public static class ImageUrlsBean {
                private String imageUrl;
            }
        }
    }
}
