/*
 * Wraps a results list in which each supplied item carries its name, specification, price and unit
 * as strings, and its material type as a nested object holding only a name.
 */
package com.hzy.projectmanager.function.supplier.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 供应物资列表
 */
@Data
public class SuppliesListBean implements Serializable {
    private List<ResultsBean> results;

    @Data
    public static class ResultsBean implements Serializable {
        private MaterielTypeBean materielType;
        private String name;
        private String specification;
        private String sysPrice;
        private String unitCode;
    }

    @Data
    public static class MaterielTypeBean implements Serializable {
        private String name;
    }
}
