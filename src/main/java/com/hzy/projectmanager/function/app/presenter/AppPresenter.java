/*
 * Fetches a redirect link for a menu entry and reports the outcome to the attached view.
 * getIntelligentManagementUrl sends a GET query with loading shown. It parses the returned data
 * JSON into an IntelligentMenuBean and branches on its state string. On "1" the link is written
 * into the caller's MenuBean as its router and handed back, on "3" the message is shown as a
 * toast, and any other state goes to the view's failure callback. Network errors are passed to the
 * view's onError.
 */
package com.hzy.projectmanager.function.app.presenter;

import com.alibaba.fastjson.JSONObject;
import com.hzy.module_network.retrofit2.HZYBaseRequest;
import com.hzy.module_network.retrofit2.common.bean.ResponseBean;
import com.hzy.module_network.retrofit2.common.callback.BaseResultListener;
import com.hzy.modulebase.bean.homepage.MenuBean;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.projectmanager.function.app.contract.AppContract;
import com.hzy.projectmanager.function.app.model.AppModel;
import com.hzy.projectmanager.information.materials.bean.IntelligentMenuBean;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

public class AppPresenter extends BaseMvpPresenter<AppContract.View> implements AppContract.Presenter {

    private final AppContract.Model mModel;

    public AppPresenter() {
        mModel = new AppModel();
    }



    /**
     * 获取智慧管理跳转链接
     */
    @Override
    public void getIntelligentManagementUrl(final MenuBean menuBean) {
        HZYBaseRequest.getInstance().get(mView, true).nudeQuery("/api/app-management/partner-apitoken/getApiUrlToken", new BaseResultListener() {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                // Stops here if the view detached while the request was in flight, so no UI call
                // reaches a closed screen.
                if (!isViewAttached()) {
                    return;
                }
                if (mView != null) {
                    mView.hideLoading();
                    if (responseBean.isSuccess()) {
                        IntelligentMenuBean resportBean = JSONObject.parseObject(responseBean.getDataJson(), IntelligentMenuBean.class);
                        if ("1".equals(resportBean.getState())) {
                            // Mutates the passed-in MenuBean, so the caller's own object now
                            // carries the fetched link as its router.
                            menuBean.setRouter(resportBean.getApp_url());
                            mView.getIntelligentManagementUrlSuccess(menuBean);
                        } else if ("3".equals(resportBean.getState())) {
                            TUtils.showShort(resportBean.getMsg());
                        } else {
                            mView.getIntelligentManagementUrlFail(resportBean.getMsg());
                        }
                    }
                }
            }

            @Override
            public boolean onError(Throwable e, int code) {
                if (mView != null) {
                    mView.onError(e);
                }
                return false;
            }
        });
    }
}
