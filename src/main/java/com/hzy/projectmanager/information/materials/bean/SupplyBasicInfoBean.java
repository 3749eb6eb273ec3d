/*
 * Response nested four levels: success, content, product, then two property lists. Reading a value
 * means checking success, then walking content and product into one list and its value list.
 */
package com.hzy.projectmanager.information.materials.bean;

import java.util.List;

import lombok.Data;

/**
 * 分类下的商品属性：单属性列表与多属性列表，success 为 "0" 时成功
 */
@Data
public class SupplyBasicInfoBean {
    private String success;
    private ContentBean content;

    @Data
    public static class ContentBean {
        private ProductBean product;

        @Data
        public static class ProductBean {
            private List<SkuPropListBean> skuPropList;
            private List<MultiSkuPropListBean> multiSkuPropList;

            @Data
            public static class SkuPropListBean {
                private String code;
                private String name;
                /**
                 * Each property type carries its code and name and the list of values it allows.
                 */
                private List<PropCodeListBeanX> propCodeList;

                @Data
                public static class PropCodeListBeanX {
                    private String code;
                    private String name;
                    /**
                     * selected is a String here, unlike the boolean selected in
                     * PriceTypeChooseBean, so it has to be compared as text.
                     */
                    private String selected;
                    private String typeCode;
                }
            }

            @Data
            public static class MultiSkuPropListBean {
                private String code;
                private String name;
                /**
                 * PropCodeListBean has the same fields as PropCodeListBeanX above, but they are
                 * distinct types, so values cannot move between the two lists without copying.
                 */
                private List<PropCodeListBean> propCodeList;

                @Data
                public static class PropCodeListBean {
                    private String code;
                    private String name;
                    private String selected;
                    private String typeCode;
                }
            }
        }
    }
}
