/*
 * Holds current, inside and outside worker counts as strings; the item rows break the same three
 * counts down by title.
 */
package com.hzy.modulebase.bean.realname;

import java.util.List;

import lombok.Data;

/**
 * 用工统计
 */
@Data
public class EmploymentInfo {
    private String nowcount;
    private String inside;
    private String outside;
    private List<ItemBean> item;

    @Data
    public static class ItemBean {
        private String title;
        private String nowcount;
        private String inside;
        private String outside;
    }
}
