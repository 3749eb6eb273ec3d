package com.hzy.module_network.api.manage;

/**
 * Description:质检
 */
public interface QualityInspectionAPI {

    /**
     * 质检部位列表
     */
    String INSPECTION_LOCATION_TREE = "api/huizhuyun-management/quality-inspection-location/list-dic";
    /**
     * 类型列表
     */
    String INSPECTION_CATEGORY_LIST = "api/huizhuyun-management/quality-inspection-standard/category-list-select";
    /**
     * 内容
     */
    String INSPECTION_CONTENT_LIST = "api/huizhuyun-management/quality-inspection-standard/content-list-select";
    /**
     * 内容保存
     */
    String INSPECTION_SAVE = "api/huizhuyun-management/quality-inspection-info/save";
}
