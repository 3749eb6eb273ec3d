/*
 * Holds relative paths for safety inspections under the management service: items, templates and
 * saving. Two item constants hold identical paths.
 */
package com.hzy.module_network.api.manage;

public interface SafetyManagerAPI {
    /**
     * 检查项列表
     */
    String INSPECTION_PROJECT_PAGE = "api/huizhuyun-management/security/inspection/item/list";
    /**
     * 检查项列表
     */
    String INSPECTION_CLASSIFY_LIST = "api/huizhuyun-management/security/inspection/item/list";
    /**
     * 通用模板分页
     */
    String INSPECTION_TEMPLATE_COMMON = "api/huizhuyun-management/security/inspection/template/currency/page";
    /**
     * 模板列表
     */
    String INSPECTION_TEMPLATE_LIST = "api/huizhuyun-management/security/inspection/template/list";

    /**
     * Saves a safety inspection; QualityInspectionAPI.INSPECTION_SAVE targets
     * quality-inspection-info/save instead.
     */
    String INSPECTION_SAVE = "api/huizhuyun-management/security/inspection/save";
}
