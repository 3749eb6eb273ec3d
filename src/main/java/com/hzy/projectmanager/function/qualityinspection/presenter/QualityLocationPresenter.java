/*
 * Loads the inspection-location dictionary for a project and hands it to the attached view. It
 * sends a query carrying the project id to the location list endpoint. A successful response has
 * its data JSON parsed into location DTOs for the view's onSuccess. A response flagged
 * unsuccessful passes its message to onFailure, and a transport error goes to onError.
 */
package com.hzy.projectmanager.function.qualityinspection.presenter;

import com.hzy.module_network.retrofit2.HZYBaseRequest;
import com.hzy.module_network.retrofit2.common.bean.ResponseBean;
import com.hzy.module_network.retrofit2.common.callback.BaseResultListener;
import com.hzy.modulebase.utils.JUtils;
import com.hzy.projectmanager.function.qualityinspection.bean.QualityLocationDTO;
import com.hzy.projectmanager.function.qualityinspection.contract.QualityLocationContract;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QualityLocationPresenter extends BaseMvpPresenter<QualityLocationContract.View> implements QualityLocationContract.Presenter {

    @Override
    public void getLocationData(String projectId) {
        // With no attached view no request is sent, because every callback below reports to mView.
        if (!isViewAttached()) {
            return;
        }

        // Capacity one fits the single projectId entry.
        Map<String, Object> params = new HashMap<>(1);
        params.put("projectId", projectId);
        HZYBaseRequest.getInstance().get(mView).query("api/huizhuyun-management/quality-inspection-location/list-dic", params, new BaseResultListener() {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                if (responseBean.isSuccess()) {
                    List<QualityLocationDTO> data = JUtils.parseArray(responseBean.getDataJson(), QualityLocationDTO.class);
                    mView.onSuccess(data);
                } else {
                    mView.onFailure(responseBean.getMsg());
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
