/*
 * Body of the material list query. MaterialsPresenter.getMaterials builds it through the all-args
 * constructor, whose argument order follows the field order below.
 */
package com.hzy.projectmanager.information.materials.bean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 材料列表的请求参数
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class MaterialRequestBean {
    private String searchKey;
    private String city;
    private String context;
    private String industry;
    private String priceType;
    /**
     * getMaterials always passes 0 here.
     */
    private int sortType;
    private int page;
    private int rows;
    private String areaType;
}
