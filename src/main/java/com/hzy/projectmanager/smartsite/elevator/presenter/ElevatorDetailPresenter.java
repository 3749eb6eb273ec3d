/*
 * Fetches the real-time status of one elevator and delivers the parsed detail bean to the view.
 * The caller's device id is sent as the elevatorId query parameter. A null parse result is dropped
 * without any callback. A request error is reported to the view as a fixed failure text through
 * onFail rather than onError.
 */
package com.hzy.projectmanager.smartsite.elevator.presenter;

import com.hzy.module_network.retrofit2.HZYBaseRequest;
import com.hzy.module_network.retrofit2.common.bean.ResponseBean;
import com.hzy.module_network.retrofit2.common.callback.BaseResultListener;
import com.hzy.modulebase.utils.JUtils;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;
import com.hzy.projectmanager.smartsite.elevator.bean.ElevatorDetailBean;
import com.hzy.projectmanager.smartsite.elevator.contract.ElevatorDetailContract;

import java.util.HashMap;
import java.util.Map;

public class ElevatorDetailPresenter extends BaseMvpPresenter<ElevatorDetailContract.View> implements ElevatorDetailContract.Presenter {

    @Override
    public void getInfo(String deviceId) {
        if (!isViewAttached()) return;
        try {
            Map<String, Object> paramMap = new HashMap<>(1);
            // The caller's deviceId goes out under the elevatorId name, so callers pass the
            // elevator's id here.
            paramMap.put("elevatorId", deviceId);
            HZYBaseRequest.getInstance().get(mView, false).query("api/huizhuyun-hardware-data-center/elevator/realtime/status", paramMap, new BaseResultListener() {
                @Override
                public void onSuccess(ResponseBean responseBean) {
                    ElevatorDetailBean detaBean = JUtils.parseObject(responseBean.getDataJson(), ElevatorDetailBean.class);
                    if (detaBean != null) {
                        mView.onSuccess(detaBean);
                    }
                }

                @Override
                public boolean onError(Throwable e, int code) {
                    mView.onFail("获取实时数据失败！");
                    return false;
                }
            });
        } catch (Exception e) {
            // An exception raised while building or sending the request is only printed, and only
            // while the view is still attached; the view itself gets no callback.
            if (!isViewAttached()) return;
            e.printStackTrace();
        }
    }
}
