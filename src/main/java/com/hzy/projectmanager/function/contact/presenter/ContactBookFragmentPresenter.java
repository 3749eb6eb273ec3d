/*
 * Loads the logged-in user's audit permission switches for the contact book screen and hands them
 * to the view. getAuditPermission checks the login state first, then queries with the user id. On
 * a successful response it parses the data field into AuditPermissionBean objects and passes them
 * to fillAuditPermissionData.
 */
package com.hzy.projectmanager.function.contact.presenter;

import com.hzy.module_network.retrofit2.HZYBaseRequest;
import com.hzy.module_network.retrofit2.common.bean.ResponseBean;
import com.hzy.module_network.retrofit2.common.callback.BaseResultListener;
import com.hzy.modulebase.bean.homepage.AuditPermissionBean;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.utils.LoginManager;
import com.hzy.projectmanager.function.contact.contract.ContactBookFragmentContract;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 通讯录
 */
public class ContactBookFragmentPresenter extends BaseMvpPresenter<ContactBookFragmentContract.View> {

    /**
     * When no user is logged in, this only shows a login prompt and returns, so no request is
     * sent.
     */
    public void getAuditPermission() {
        if (!LoginManager.getInstance().hasLogin()) {
            TUtils.showLong(R.string.txt_tip_login);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("userId", OauthHelper.getInstance().getUserId());
        HZYBaseRequest.getInstance().get(mView, true)
                .query("api/example-support/audit-permission/switch", params, new BaseResultListener() {
                    @Override
                    public void onSuccess(ResponseBean responseBean) {
                        // A response that does not report success is dropped, and the view is not
                        // called.
                        if (responseBean.isSuccess()) {
                            // String.valueOf turns the data object into text, which GsonParse then
                            // reads as a list of AuditPermissionBean.
                            List<AuditPermissionBean> auditPermissionBeans = GsonParse.toList(String.valueOf(responseBean.getData()), AuditPermissionBean.class);
                            mView.fillAuditPermissionData(auditPermissionBeans);
                        }
                    }

                    @Override
                    public boolean onError(Throwable throwable, int i) {
                        return false;
                    }
                });
    }

}
