/*
 * Category list response: categories sit under content then category, each with code and name,
 * beside a success String.
 */
package com.hzy.projectmanager.information.materials.bean;

import java.util.List;

import lombok.Data;

/**
 * 供应分类列表
 */
@Data
public class SupplyTypeChooseBean {
    private String success;
    private ContentBean content;

    @Data
    public static class ContentBean {
        private CategoryBean category;

        @Data
        public static class CategoryBean {
            private List<CategoriesBean> categories;

            @Data
            public static class CategoriesBean {
                private String code;
                private String name;
            }
        }
    }
}
