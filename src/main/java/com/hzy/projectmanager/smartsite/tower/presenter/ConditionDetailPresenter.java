/*
 * Fetches the live status of one tower crane and hands the parsed detail to the attached view.
 * getRequestData sends a query with the tower id to the realtime status endpoint through
 * HZYBaseRequest. The success callback parses the response's data JSON into a ConditionDetailBean,
 * and failures are forwarded to the view's onError.
 */
package com.hzy.projectmanager.smartsite.tower.presenter;

import com.hzy.module_network.retrofit2.HZYBaseRequest;
import com.hzy.module_network.retrofit2.common.bean.ResponseBean;
import com.hzy.module_network.retrofit2.common.callback.BaseResultListener;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;
import com.hzy.projectmanager.smartsite.tower.bean.ConditionDetailBean;
import com.hzy.projectmanager.smartsite.tower.contract.ConditionDetailContract;

import java.util.HashMap;
import java.util.Map;

public class ConditionDetailPresenter extends BaseMvpPresenter<ConditionDetailContract.View>
        implements ConditionDetailContract.Presenter {

    @Override
    public void getRequestData(String towerId, String reStart) {
        // When no view is attached, the method returns before building parameters, so no request
        // is made and no callback can reach a missing view.
        if (!isViewAttached()) return;

        Map<String, Object> params = new HashMap<>(1);
        params.put("towerId", towerId);
        HZYBaseRequest.getInstance()
                .get(mView, false)
                .query("api/huizhuyun-hardware-data-center/tower/realtime/status", params, new BaseResultListener() {
                    @Override
                    public void onSuccess(ResponseBean responseBean) {
                        // If parsing yields null, the view gets neither onSuccess nor onError, so
                        // its previous state stays on screen.
                        ConditionDetailBean bean = GsonParse.parseJson(
                                responseBean.getDataJson(), ConditionDetailBean.class);
                        if (bean != null) {
                            mView.onSuccess(bean);
                        }
                    }

                    @Override
                    public boolean onError(Throwable throwable, int i) {
                        // Passes the throwable to the view so that the screen decides how to
                        // report the failure.
                        mView.onError(throwable);
                        return false;
                    }
                });
    }
}
