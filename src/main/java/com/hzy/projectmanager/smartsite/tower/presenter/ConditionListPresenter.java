/*
 * Loads the real-time tower crane list for the project bound to the tower-crane function and
 * passes the page's records to the view. getRealTimeData checks that the view is attached, shows
 * loading, then queries the paged endpoint. The success callback unwraps the page bean into its
 * records, and errors go to the view's onError.
 */
package com.hzy.projectmanager.smartsite.tower.presenter;

import com.hzy.module_network.retrofit2.HZYBaseRequest;
import com.hzy.module_network.retrofit2.common.bean.ResponseBean;
import com.hzy.module_network.retrofit2.common.callback.BaseResultListener;
import com.hzy.modulebase.bean.request.RspPageBean;
import com.hzy.modulebase.utils.JUtils;
import com.hzy.projectmanager.common.utils.FunctionProjectUtil;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;
import com.hzy.projectmanager.smartsite.tower.bean.ConditionListBean;
import com.hzy.projectmanager.smartsite.tower.contract.ConditionListContract;

import java.util.HashMap;
import java.util.Map;

public class ConditionListPresenter extends BaseMvpPresenter<ConditionListContract.View>
        implements ConditionListContract.Presenter {

    @Override
    public void getRealTimeData() {
        if (!isViewAttached()) {
            return;
        }
        // Loading is shown before the request starts. This method never hides it, so hiding is
        // left to the request layer or the view.
        mView.showLoading();
        Map<String, Object> params = new HashMap<>(1);
        // Only page 1 is fetched, with a page size of 100. A project with 150 cranes would show
        // only the first 100, because no later pages are requested.
        params.put("current", 1);
        params.put("size", 100);
        // The project id comes from the function project registered under "function_TowerCrane",
        // so this call depends on that entry existing.
        params.put("projectId", FunctionProjectUtil.getFunctionProject("function_TowerCrane").getProjectId());
        HZYBaseRequest.getInstance()
                .get(mView, true)
                .query("api/huizhuyun-hardware-data-center/tower/crane/page", params,
                        new BaseResultListener() {
                            @Override
                            public void onSuccess(ResponseBean responseBean) {
                                RspPageBean<ConditionListBean> listBeanRspPageBean = JUtils.parsePageBean(
                                        responseBean.getDataJson(), ConditionListBean.class);
                                // A null page bean skips onSuccess entirely, leaving the list
                                // unchanged.
                                if (listBeanRspPageBean != null) {
                                    mView.onSuccess(listBeanRspPageBean.getRecords());
                                }
                            }

                            @Override
                            public boolean onError(Throwable throwable, int i) {
                                mView.onError(throwable);
                                return false;
                            }
                        });
    }
}
