/*
 * Each content entry holds a category code and name plus a boolean selected, which is false when
 * the JSON omits it.
 */
package com.hzy.projectmanager.information.materials.bean;

import java.util.List;

import lombok.Data;

/**
 * 物资分类（逐级查询），success 为 "0" 时成功
 */
@Data
public class PriceTypeChooseBean {
    private String success;
    private List<ContentBean> content;

    @Data
    public static class ContentBean {
        private String code;
        private String name;
        private boolean selected;
    }
}
