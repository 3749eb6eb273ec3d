/*
 * Loads one page of history records for a single platform and hands them to the view.
 * getHistoryDataList checks the view, then builds the query from the project id, the page number,
 * a fixed page size and the platform id. The page wrapper is parsed into
 * DischargeHistoryDetailBean records, and errors reach the view's onError. The public showLoading
 * flag is read on every call, so callers set it before requesting a page.
 */
package com.hzy.projectmanager.smartsite.discharge.presenter;

import com.hzy.module_network.retrofit2.HZYBaseRequest;
import com.hzy.module_network.retrofit2.common.bean.ResponseBean;
import com.hzy.module_network.retrofit2.common.callback.BaseResultListener;
import com.hzy.modulebase.bean.discharge.DischargeHistoryDetailBean;
import com.hzy.modulebase.bean.request.RspPageBean;
import com.hzy.modulebase.utils.JUtils;
import com.hzy.projectmanager.common.utils.FunctionProjectUtil;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;
import com.hzy.projectmanager.smartsite.discharge.contract.DischargeHistoryDetailContract;

import java.util.HashMap;
import java.util.Map;

/**
 * 装卸料历史详情
 */
public class DischargeHistoryDetailPresenter extends BaseMvpPresenter<DischargeHistoryDetailContract.View>
        implements DischargeHistoryDetailContract.Presenter {
    /**
     * Passed as the second argument to get() on each request. It starts true and is changed only
     * from outside this class.
     */
    public boolean showLoading = true;

    @Override
    public void getHistoryDataList(String id, int current) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, Object> map = new HashMap<>(4);
        map.put("projectId", FunctionProjectUtil.getFunctionProjectId("function_DischargeMonitor"));
        map.put("current", current);
        map.put("size", 10);
        map.put("unloadId", id);
        // Exceptions thrown while issuing the request are only printed, which leaves the view
        // without a callback.
        try {
            HZYBaseRequest.getInstance()
                    .get(mView, showLoading)
                    .query("api/huizhuyun-hardware-data-center/unloadingplatformhistory/page", map, new BaseResultListener() {
                        @Override
                        public void onSuccess(ResponseBean response) {
                            RspPageBean resListBean = JUtils.parsePageBean(response.getDataJson(), DischargeHistoryDetailBean.class);
                            // A null parse result delivers nothing to the view, not an empty list.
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

}
