/*
 * Loads the elevator condition list for the project chosen under the elevator function key and
 * hands the records to the attached view. A single GET query asks for one page of entries. The
 * page body is parsed and only its records are passed on, while request failures are routed to the
 * view's onError. Nothing happens when no view is attached at call time.
 */
package com.hzy.projectmanager.smartsite.elevator.presenter;

import com.hzy.module_network.retrofit2.HZYBaseRequest;
import com.hzy.module_network.retrofit2.common.bean.ResponseBean;
import com.hzy.module_network.retrofit2.common.callback.BaseResultListener;
import com.hzy.modulebase.bean.request.RspPageBean;
import com.hzy.modulebase.utils.JUtils;
import com.hzy.projectmanager.common.utils.FunctionProjectUtil;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;
import com.hzy.projectmanager.smartsite.elevator.bean.ElevatorConditionListBean;
import com.hzy.projectmanager.smartsite.elevator.contract.ElevatorConditionListContract;

import java.util.HashMap;
import java.util.Map;

public class ElevatorConditionListPresenter extends BaseMvpPresenter<ElevatorConditionListContract.View> implements ElevatorConditionListContract.Presenter {

    @Override
    public void getElevatorList() {
        if (!isViewAttached()) return;
        Map<String, Object> paramMap = new HashMap<>(1);
        // Paging is fixed at page 1 with size 100, so one call covers at most 100 elevators.
        paramMap.put("current", 1);
        paramMap.put("size", 100);
        // The project comes from the saved choice for the elevator function key, the same key
        // ElevatorDevicePresenter uses, so both screens read one project.
        paramMap.put("projectId", FunctionProjectUtil.getFunctionProject("function_Elevator").getProjectId());
        HZYBaseRequest.getInstance().get(mView, true).query("api/huizhuyun-hardware-data-center/elevatorinfo/page", paramMap, new BaseResultListener() {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                RspPageBean<ElevatorConditionListBean> baseListBean = JUtils.parsePageBean(responseBean.getDataJson(), ElevatorConditionListBean.class);
                // If parsing yields null, the view gets no callback at all.
                if (baseListBean != null) {
                    mView.onSuccess(baseListBean.getRecords());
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
