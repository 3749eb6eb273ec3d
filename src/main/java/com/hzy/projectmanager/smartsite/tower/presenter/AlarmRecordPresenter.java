/*
 * Loads one page of tower crane alarm records for the attached view. getContrailList builds a
 * query from the page number, a page size of 10 and the project id, and sends it through the
 * shared request instance. Parsed records go to the view's warning list, and errors go to the
 * view.
 */
package com.hzy.projectmanager.smartsite.tower.presenter;

import com.hzy.module_network.retrofit2.HZYBaseRequest;
import com.hzy.module_network.retrofit2.common.bean.ResponseBean;
import com.hzy.module_network.retrofit2.common.callback.BaseResultListener;
import com.hzy.modulebase.bean.request.RspPageBean;
import com.hzy.modulebase.utils.JUtils;
import com.hzy.projectmanager.common.utils.FunctionProjectUtil;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;
import com.hzy.projectmanager.smartsite.tower.bean.AlarmRecordBean;
import com.hzy.projectmanager.smartsite.tower.contract.AlarmRecordContract;

import java.util.HashMap;
import java.util.Map;

public class AlarmRecordPresenter extends BaseMvpPresenter<AlarmRecordContract.View> {

    /**
     * Public and mutable, so callers can change it between calls; its value at call time goes with
     * the view to the request's get call.
     */
    public boolean showLoading = true;

    public void getContrailList(int current) {
        // With no view attached there is nothing to update, so no request is sent.
        if (!isViewAttached()) {
            return;
        }
        Map<String,Object> map =new HashMap<>(3);
        map.put("current",current);
        map.put("size",10);
        map.put("projectId", FunctionProjectUtil.getFunctionProject("function_TowerCrane").getProjectId());
        HZYBaseRequest.getInstance()
                .get(mView, showLoading)
                .query("api/huizhuyun-hardware-data-center/tower/alarm/page", map, new BaseResultListener() {
                    @Override
                    public void onSuccess(ResponseBean responseBean) {
                        RspPageBean<AlarmRecordBean> rspPageBean = JUtils.parsePageBean(responseBean.getDataJson(), AlarmRecordBean.class);
                        // When parsing yields null, the view is not called.
                        if(rspPageBean != null) {
                            mView.refreshEarlyList(rspPageBean.getRecords());
                        }
                    }

                    @Override
                    public boolean onError(Throwable e, int httpCode) {
                        mView.onError(e);
                        return false;
                    }
                });

    }
}
