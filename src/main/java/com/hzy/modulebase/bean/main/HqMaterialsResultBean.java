/*
 * Holds material categories: each content entry has a name and its third-level classifications,
 * each with a typeId and a name.
 */
package com.hzy.modulebase.bean.main;

import java.util.List;

import lombok.Data;

/**
 * 行情材料分类，success 为 "0" 时成功
 */
@Data
public class HqMaterialsResultBean {
    private String success;
    private List<ContentBean> content;

    @Data
    public static class ContentBean {
        private String name;
        private List<ClassifyThirdBean> classifyThird;

        @Data
        public static class ClassifyThirdBean {
            private String typeId;
            private String name;
        }
    }
}
