/*
 * Supplier requirement options; each entry has id, text, icon URL, abbreviation and a selected
 * flag, the text field spelled textCoent as in PriceComparisonAddBean.
 */
package com.hzy.projectmanager.information.materials.bean;

import java.util.List;

import lombok.Data;

@Data
public class SupplierRequirementListBean {
    private List<ContentBean> content;

    @Data
    public static class ContentBean {
        private boolean selected;
        private String textCoent;
        private String icoUrl;
        private String id;
        private String abbreviation;
    }
}
