/*
 * Loads the first page of unloading-platform device records for the project chosen for the
 * discharge monitor function, then hands the record list to the attached view. getDeviceLocation
 * builds the paging query and sends it through the shared HZYBaseRequest GET, passing in the view.
 * A parsed result goes to the view through onSuccess, and a failure goes through onError.
 */
package com.hzy.projectmanager.smartsite.discharge.presenter;

import com.hzy.module_network.retrofit2.HZYBaseRequest;
import com.hzy.module_network.retrofit2.common.bean.ResponseBean;
import com.hzy.module_network.retrofit2.common.callback.BaseResultListener;
import com.hzy.modulebase.bean.request.RspPageBean;
import com.hzy.modulebase.utils.JUtils;
import com.hzy.projectmanager.common.utils.FunctionProjectUtil;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;
import com.hzy.projectmanager.smartsite.discharge.bean.DischargeDeviceBean;
import com.hzy.projectmanager.smartsite.discharge.contract.DischargeLocationContract;

import java.util.HashMap;
import java.util.Map;

public class DischargeLocationPresenter extends BaseMvpPresenter<DischargeLocationContract.View>
        implements DischargeLocationContract.Presenter {
    @Override
    public void getDeviceLocation() {
        // Without an attached view there is nowhere to deliver the result, so no request is sent.
        if (!isViewAttached()) {
            return;
        }
        Map<String, Object> map = new HashMap<>(3);
        // Only the first page is requested, and it holds at most 100 records.
        map.put("current", 1);
        map.put("size", 100);
        String ssProjectId = FunctionProjectUtil.getFunctionProject("function_DischargeMonitor").getProjectId();
        map.put("projectId", ssProjectId);

        HZYBaseRequest.getInstance().get(mView, true).query("api/vendor-hardware-data-center/unloadingplatforminfo/page", map, new BaseResultListener() {
            @Override
            public void onSuccess(ResponseBean rspBack) {
                RspPageBean<DischargeDeviceBean> pageBean = JUtils.parsePageBean(rspBack.getDataJson(), DischargeDeviceBean.class);
                // A null parse result sends nothing to the view, so in that case the view gets
                // neither onSuccess nor onError.
                if (pageBean != null) {
                    mView.onSuccess(pageBean.getRecords());
                }
            }

            @Override
            public boolean onError(Throwable e, int errorType) {
                mView.onError(e);
                return false;
            }
        });
    }
}
