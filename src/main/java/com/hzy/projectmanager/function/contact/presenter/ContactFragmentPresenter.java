/*
 * Loads the tenant's organization list for the contacts screen, fills a head letter from each
 * entry's title, and passes the list to the view. A static tenant id, kept across presenter
 * instances, skips the request while the view already has data for the same tenant. Loading is
 * shown before the request and hidden on both success and failure.
 */
package com.hzy.projectmanager.function.contact.presenter;

import com.alibaba.fastjson.JSONObject;
import com.hzy.module_network.retrofit2.HZYBaseRequest;
import com.hzy.module_network.retrofit2.common.bean.ResponseBean;
import com.hzy.module_network.retrofit2.common.callback.BaseResultListener;
import com.hzy.modulebase.bean.contact.OrganizationTreeDto;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.projectmanager.common.utils.ContactUtils;
import com.hzy.projectmanager.function.contact.contract.ContactFragmentContract;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 联系人 presenter
 *
 */
public class ContactFragmentPresenter extends BaseMvpPresenter<ContactFragmentContract.View> {

    /**
     * Static, so every instance of this presenter shares it for the life of the process.
     */
    private static String previousTenantId = "";

    /**
     * 获取组织
     */
    public void getOrganizationList() {
        final String currentTenantId = OauthHelper.getInstance().getTenantId();
        // Example: if the tenant is unchanged and the view has data, no request is made; after a
        // tenant switch the list is fetched even when the view already has data.
        if (mView.noData() || !previousTenantId.equals(currentTenantId)) {
            // Updated before the response arrives, so after a failure the same tenant is not
            // fetched again unless the view reports no data.
            previousTenantId = currentTenantId;
            mView.showLoading();
            Map<String, Object> parameterMap = new HashMap<>(1);
            parameterMap.put("tenantId", currentTenantId);
            HZYBaseRequest.getInstance()
                    .get(mView,false)
                    .query("api/blade-system/organization/list", parameterMap, new BaseResultListener() {

                        @Override
                        public void onSuccess(ResponseBean bean) {
                            final List<OrganizationTreeDto> organizationTree = JSONObject.parseArray(bean.getDataJson(), OrganizationTreeDto.class);
                            if (organizationTree != null && organizationTree.size() > 0) {
                                for (OrganizationTreeDto e : organizationTree) {
                                    // Fills each entry's head letter from its title, via
                                    // ContactUtils.getHeadStr, before the view receives the list.
                                    e.setHeadLetter(ContactUtils.getHeadStr(e.getTitle()));
                                }
                                mView.onOrgazationResult(organizationTree);
                            }

                            // Runs even for an empty or null list: no result is sent, but the
                            // loading state is still cleared.
                            mView.hideLoading();
                        }

                        @Override
                        public boolean onError(Throwable reason, int code) {
                            mView.hideLoading();
                            return false;
                        }
                    });

        }
    }
}
