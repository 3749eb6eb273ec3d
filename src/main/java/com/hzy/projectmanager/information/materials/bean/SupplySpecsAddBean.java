/*
 * One spec row for a supply: type and property names and codes, an original flag, and the list of
 * values to choose from.
 */
package com.hzy.projectmanager.information.materials.bean;

import java.util.List;

import lombok.Data;

/**
 * 供应发布的属性规格：参数名称（typeName/typeCode）与规格（propName/propCode），original 为分类自带属性
 */
@Data
public class SupplySpecsAddBean {
    private String typeName;
    private String typeCode;
    private String propName;
    private String propCode;
    private boolean original;
    private List<PropCodeListBean> propCodeList;

    @Data
    public static class PropCodeListBean {
        private String code;
        private String name;
        /**
         * selected is a String, matching the value classes in SupplyBasicInfoBean.
         */
        private String selected;
        private String typeCode;
    }
}
