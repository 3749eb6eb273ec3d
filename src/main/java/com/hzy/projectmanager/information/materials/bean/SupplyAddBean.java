/*
 * Body for publishing a supply: one product object wrapping name, category, brand, unit, stock,
 * prices, channel and device data, plus lists of specs, image groups and price rows. Shipping
 * addresses travel as a JSON string of ShippedBean entries rather than a list, while price rows
 * reuse SupplyTrandInfoBean.
 */
package com.hzy.projectmanager.information.materials.bean;

import java.util.List;

import lombok.Data;

/**
 * 发布供应的请求参数
 */
@Data
public class SupplyAddBean {
    private ProductBean product;

    @Data
    public static class ProductBean {
        private String productName;
        private String categoryCode;
        /**
         * Kept as text, like every scalar here; only ImageListBean.sort is an int.
         */
        private String multiprop;
        private String brandName;
        private String brandId;
        private String unit;
        /** 发货地址，ShippedBean 列表的json */
        private String shipped;
        private String stockSize;
        private String description;
        private String period;
        private String distCode;
        private String salePrice;
        private String factoryPrice;
        private String expressCharge;
        private String memberId;
        private String channel;
        private String deviceNo;
        private String functionCode;
        /**
         * Each spec row pairs a type code and name with one chosen property code and name.
         */
        private List<SpecListBean> specList;
        /**
         * Images are grouped by type, each group holding its own image list.
         */
        private List<ImageTypeListBean> imageTypeList;
        /**
         * Sent under the key priceList although its entries are SupplyTrandInfoBean rows.
         */
        private List<SupplyTrandInfoBean> priceList;

        /**
         * Not a field type of ProductBean; it is the element shape serialized into the shipped
         * string above.
         */
        @Data
        public static class ShippedBean {
            private String code;
            private String name;
        }

        @Data
        public static class SpecListBean {
            private String typeCode;
            private String typeName;
            private String propCode;
            private String propName;
        }

        @Data
        public static class ImageTypeListBean {
            private String type;
            private List<ImageListBean> imageList;

            @Data
            public static class ImageListBean {
                private String imageUrl;
                private String type;
                /**
                 * The only int in this body, so it defaults to 0 when not set.
                 */
                private int sort;
            }
        }
    }
}
