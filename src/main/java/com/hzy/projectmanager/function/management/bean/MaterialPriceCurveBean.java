/*
 * Price series for one material, made of a materielId plus month and price string pairs, one for
 * each point.
 */
package com.hzy.projectmanager.function.management.bean;

import java.util.List;

import lombok.Data;

/**
 * 材料价格曲线
 */
@Data
public class MaterialPriceCurveBean {
    private String materielId;
    private List<MaterielPriceListBean> materielPriceList;

    @Data
    public static class MaterielPriceListBean {
        private String month;
        private String price;
    }
}
