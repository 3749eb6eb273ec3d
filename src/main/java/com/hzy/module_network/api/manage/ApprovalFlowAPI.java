/*
 * Holds the path for listing the workflow models tied to a business.
 */
package com.hzy.module_network.api.manage;

public interface ApprovalFlowAPI {

    /**
     * 获取业务对应流程模型
     */
    String MODEL_LIST_BY_BUSINESS = "api/blade-workflow/business/model/list";
}
