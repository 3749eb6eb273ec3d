/*
 * Callbacks through which the presenter reports approval results: flow history, permission to
 * approve, no flow needed, and action outcome.
 */
package com.hzy.projectmanager.function.app.contract;

import com.hzy.projectmanager.function.app.bean.BusinessInfoBean;

import java.util.List;

/**
 * Description:
 * 审批监听器
 */
public interface CommonProcessListener {

    void onCanApprovalReturn(boolean can);

    void onProcessReturn(List<BusinessInfoBean> businessInfoBeanList);

    void unNeedApproval();

    void onOptionReturn(boolean success);


}
