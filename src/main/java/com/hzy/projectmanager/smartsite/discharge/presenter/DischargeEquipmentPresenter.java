/*
 * Fetches loading-platform devices and single-device details through the shared request helper and
 * hands them to the view. Each request builds a parameter map and sends a query with the view
 * attached. It parses the data JSON into beans and passes non-null results to the view. Failures
 * go to the view's onError when mView is set.
 */
package com.hzy.projectmanager.smartsite.discharge.presenter;

import com.hzy.module_network.retrofit2.HZYBaseRequest;
import com.hzy.module_network.retrofit2.common.bean.ResponseBean;
import com.hzy.module_network.retrofit2.common.callback.BaseResultListener;
import com.hzy.modulebase.bean.discharge.DischargeDetailBean;
import com.hzy.modulebase.bean.request.RspPageBean;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.JUtils;
import com.hzy.projectmanager.common.utils.FunctionProjectUtil;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;
import com.hzy.projectmanager.smartsite.discharge.bean.DischargeDeviceBean;
import com.hzy.projectmanager.smartsite.discharge.contract.DischargeEquipmentContract;

import java.util.HashMap;
import java.util.Map;

/**
 * 装卸料设备
 */
public class DischargeEquipmentPresenter extends BaseMvpPresenter<DischargeEquipmentContract.View> implements DischargeEquipmentContract.Presenter {

    /**
     * Not declared on the contract's Presenter, so callers need this concrete class. Only page 1
     * is requested, with a size of 100, so devices beyond the first 100 for the project are not
     * loaded.
     */
    public void getDevices() {
        Map<String, Object> map = new HashMap<>(3);
        map.put("current", 1);
        map.put("size", 100);
        // The project id is looked up under the monitoring function's key, the same key the
        // history presenter uses, so both screens query the same project.
        map.put("projectId", FunctionProjectUtil.getFunctionProjectId("function_DischargeMonitor"));
        // Exceptions thrown while issuing the request are only printed, and the view then gets
        // neither onSuccess nor onError.
        try {
            HZYBaseRequest.getInstance()
                    .get(mView, true)
                    .query("api/huizhuyun-hardware-data-center/unloadingplatforminfo/page", map, new BaseResultListener() {
                        @Override
                        public void onSuccess(ResponseBean response) {
                            // The page wrapper is parsed with DischargeDeviceBean as the record
                            // type. If parsing yields null, the view gets no callback at all.
                            RspPageBean resListBean = JUtils.parsePageBean(response.getDataJson(), DischargeDeviceBean.class);
                            if (resListBean != null) {
                                mView.onSuccess(resListBean.getRecords());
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
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getDetail(String deviceId) {
        // Returns before building any request when no view is attached, so a detached screen
        // starts no call.
        if (!isViewAttached()) {
            return;
        }
        Map<String, Object> map = new HashMap<>(1);
        // The device id is sent under the key deviceId. Unlike the list requests, no project id is
        // added.
        map.put("deviceId", deviceId);
        HZYBaseRequest.getInstance()
                .get(mView, true)
                .query("api/huizhuyun-hardware-data-center/unloading-platform/mobile/device/desc", map, new BaseResultListener() {
                    @Override
                    public void onSuccess(ResponseBean response) {
                        // Parsed as a single DischargeDetailBean, not a page wrapper. A null
                        // result means onDetailSuccess is not called.
                        DischargeDetailBean bean = GsonParse.parseJson(response.getDataJson(), DischargeDetailBean.class);
                        if (bean != null) {
                            mView.onDetailSuccess(bean);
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
