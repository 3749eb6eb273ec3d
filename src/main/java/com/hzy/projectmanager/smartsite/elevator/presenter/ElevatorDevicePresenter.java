/*
 * Loads every elevator of the project chosen under the elevator function key and hands the list to
 * the view. It raises the view's loading indicator first and queries the list endpoint with just
 * the project id. It then parses the body as an array of location beans and passes it on, while
 * errors go to the view's onError.
 */
package com.hzy.projectmanager.smartsite.elevator.presenter;

import com.hzy.module_network.retrofit2.HZYBaseRequest;
import com.hzy.module_network.retrofit2.common.bean.ResponseBean;
import com.hzy.module_network.retrofit2.common.callback.BaseResultListener;
import com.hzy.modulebase.utils.JUtils;
import com.hzy.projectmanager.common.utils.FunctionProjectUtil;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;
import com.hzy.projectmanager.smartsite.elevator.bean.ElevatorLocationBean;
import com.hzy.projectmanager.smartsite.elevator.contract.ElevatorDeviceContract;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ElevatorDevicePresenter extends BaseMvpPresenter<ElevatorDeviceContract.View> implements ElevatorDeviceContract.Presenter {

    @Override
    public void getDeviceLocation() {
        if (!isViewAttached()) return;
        // Loading is shown explicitly here; nothing in this class calls hideLoading, so dismissing
        // it is left to the view's callbacks.
        mView.showLoading();
        Map<String, Object> paramMap = new HashMap<>(1);
        paramMap.put("projectId", FunctionProjectUtil.getFunctionProject("function_Elevator").getProjectId());
        HZYBaseRequest.getInstance().get(mView, false).query("api/huizhuyun-hardware-data-center/elevatorinfo/list", paramMap, new BaseResultListener() {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                List<ElevatorLocationBean> data = JUtils.parseArray(responseBean.getDataJson(), ElevatorLocationBean.class);
                // A null array sends no callback, so in that case the view hears nothing.
                if (data != null) {
                    mView.onSuccess(data);
                }
            }

            @Override
            public boolean onError(Throwable e, int code) {
                mView.onError(e);
                return false;
            }
        });
    }
}
