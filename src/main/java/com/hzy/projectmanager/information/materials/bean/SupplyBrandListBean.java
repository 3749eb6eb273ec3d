/*
 * Brand names sit four levels down: content, search, brandList, then brandName. Gson leaves a
 * level null when the JSON omits it, so each level needs its own check.
 */
package com.hzy.projectmanager.information.materials.bean;

import java.util.List;

import lombok.Data;

/**
 * 品牌列表，success 为 "0" 时成功
 */
@Data
public class SupplyBrandListBean {
    private String success;
    private ContentBean content;

    @Data
    public static class ContentBean {
        private SearchBean search;

        @Data
        public static class SearchBean {
            private List<BrandListBean> brandList;

            @Data
            public static class BrandListBean {
                private String brandName;
            }
        }
    }
}
