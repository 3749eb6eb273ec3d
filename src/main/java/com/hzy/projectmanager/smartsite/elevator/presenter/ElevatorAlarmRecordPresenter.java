/*
 * Requests one page of elevator alarm records for the project saved under function_Elevator and
 * hands the parsed list to the attached view. The caller supplies the page number, while the page
 * size and project are set here. Results come back through callbacks that call the view's
 * onAlarmRecordSuccess or onError.
 */
package com.hzy.projectmanager.smartsite.elevator.presenter;

import com.hzy.module_network.retrofit2.HZYBaseRequest;
import com.hzy.module_network.retrofit2.common.bean.ResponseBean;
import com.hzy.module_network.retrofit2.common.callback.BaseResultListener;
import com.hzy.modulebase.bean.request.RspPageBean;
import com.hzy.modulebase.utils.JUtils;
import com.hzy.projectmanager.common.utils.FunctionProjectUtil;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;
import com.hzy.projectmanager.smartsite.elevator.bean.ElevatorAlarmRecordBean;
import com.hzy.projectmanager.smartsite.elevator.contract.ElevatorAlarmRecordContract;

import java.util.HashMap;
import java.util.Map;

public class ElevatorAlarmRecordPresenter extends BaseMvpPresenter<ElevatorAlarmRecordContract.View> {
    /**
     * Passed as the loading flag when each request is built, so changing it affects only later
     * calls.
     */
    public boolean showLoading = true;

    public void getElevatorAlarmRecord(int current) {
        // With no attached view nothing is sent, since both callbacks call mView.
        if (!isViewAttached()) return;
        Map<String, Object> map = new HashMap<>(3);
        map.put("current", current);
        // The page size is fixed at 10 records per request, whatever page is asked for.
        map.put("size", 10);
        map.put("projectId", FunctionProjectUtil.getFunctionProject("function_Elevator").getProjectId());

        HZYBaseRequest.getInstance().get(mView, showLoading)
                .query("api/huizhuyun-hardware-data-center/elevator/alarm/page", map,
                        new BaseResultListener() {
                            @Override
                            public void onSuccess(ResponseBean responseBean) {
                                // The data JSON is parsed as a page whose records are
                                // ElevatorAlarmRecordBean items.
                                RspPageBean rspPageBean = JUtils.parsePageBean(responseBean.getDataJson(), ElevatorAlarmRecordBean.class);
                                // A null parse result is dropped: the view gets no callback, not
                                // even an empty list.
                                if (rspPageBean != null) {
                                    mView.onAlarmRecordSuccess(rspPageBean.getRecords());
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
