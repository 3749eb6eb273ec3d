/*
 * Holds completed and in-progress project counts, plus two charts, one by category and one by
 * region, each a title with name/value rows. The two nested row types are separate classes with
 * identical fields, so one cannot be passed where the other is expected.
 */
package com.hzy.modulebase.bean.realname;

import java.util.List;

import lombok.Data;

/**
 * 项目状态统计
 */
@Data
public class ProjectStatusBean {
    private int complete;
    private int building;
    private CategoryDataBean categoryData;
    private RegionDataBean regionData;

    @Data
    public static class CategoryDataBean {
        private String title;
        private List<DataBean> data;

        @Data
        public static class DataBean {
            private String name;
            private String value;
        }
    }

    @Data
    public static class RegionDataBean {
        private String title;
        private List<DataBeanX> data;

        @Data
        public static class DataBeanX {
            private String name;
            private String value;
        }
    }
}
