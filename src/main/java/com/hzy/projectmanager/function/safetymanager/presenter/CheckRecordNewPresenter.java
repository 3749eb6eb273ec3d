/*
 * Pages through the inspection records for the project chosen under function_Safety. refreshData
 * restarts at page 1 and loadMore asks for the next page, and both go through one request that
 * adds projectId, current and size to the view's own parameters. On success, curPage is set to the
 * page the server reports, the view is told whether that page is the last, and the records are
 * handed over. isRefresh records which action started the latest request, so a failure rolls
 * curPage back only for a load-more, and the view can ask which kind of load is running.
 */
package com.hzy.projectmanager.function.safetymanager.presenter;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.reflect.TypeToken;
import com.hzy.module_network.retrofit2.HZYBaseRequest;
import com.hzy.module_network.retrofit2.common.bean.ResponseBean;
import com.hzy.module_network.retrofit2.common.callback.BaseResultListener;
import com.hzy.modulebase.bean.request.RspPageBean;
import com.hzy.modulebase.utils.LUtils;
import com.hzy.projectmanager.common.utils.FunctionProjectUtil;
import com.hzy.projectmanager.function.safetymanager.bean.CheckRecordNewBean;
import com.hzy.projectmanager.function.safetymanager.contract.CheckRecordNewContract;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * 检查记录presenter
 */
public class CheckRecordNewPresenter extends BaseMvpPresenter<CheckRecordNewContract.View> implements CheckRecordNewContract.Presenter {

    /**
     * This is the 1-based page number sent as current, and refreshData resets it to 1.
     */
    private int curPage = 1;
    /**
     * This is true after refreshData and false after loadMore. The flag decides whether onError
     * rolls curPage back and what isRefreshData reports.
     */
    private boolean isRefresh = false;

    /**
     * 列表接口
     */
    private void getInspectionPage() {
        if (!isViewAttached()) {
            return;
        }
        String projectId = FunctionProjectUtil.getFunctionProjectId("function_Safety");
        // The three keys below are put into the map the view returns, replacing any entries with
        // the same name.
        Map<String, Object> requestParams = mView.getRequestParams();
        requestParams.put("projectId", projectId);
        requestParams.put("current", curPage);
        // The page size is fixed at 10, so isLastPage depends on the server's page count for that
        // size.
        requestParams.put("size", 10);
        HZYBaseRequest.getInstance().get(mView, true).query("api/huizhuyun-management/security/inspection/page", requestParams, new BaseResultListener() {
            @Override
            public void onSuccess(ResponseBean result) {
                Type type = new TypeToken<RspPageBean<CheckRecordNewBean>>() {
                }.getType();
                final RspPageBean<CheckRecordNewBean> data = JSONObject.parseObject(result.getDataJson(), type);
                // A null parse result produces no view callback at all, neither success nor error.
                if (data != null) {
                    try {
                        if (mView != null) {
                            // The page the server reports replaces the requested one, so the next
                            // loadMore continues from it.
                            curPage = data.getCurrent();
                            // For example, current 3 of 3 pages marks the last page, while current
                            // 2 of 3 does not.
                            mView.isLastPage(data.getCurrent() >= data.getPages());
                            mView.onSuccess(data.getRecords());
                        }
                    } catch (Exception e) {
                        LUtils.e(e);
                        if (mView != null) {
                            mView.onError(e);
                        }
                    }
                }
            }

            @Override
            public boolean onError(Throwable ex, int code) {
                // A refresh failure leaves curPage at 1. Only a load-more failure steps it back,
                // for example from 4 to 3.
                if (!isRefresh) {
                    curPage--;
                }
                return true;
            }
        });
    }

    @Override
    public void refreshData() {
        // The page resets before the request, so the first page is always fetched regardless of
        // earlier loads.
        curPage = 1;
        isRefresh = true;
        getInspectionPage();
    }

    @Override
    public void loadMore() {
        // The page is advanced before the request is sent; a failed request steps curPage
        // back so the same page is asked for again.
        curPage++;
        // The flag is cleared so that a failure of this request rolls the page back.
        isRefresh = false;
        getInspectionPage();
    }

    @Override
    public boolean isRefreshData() {
        // The view can tell whether the latest request was a refresh or a load-more, for example
        // to replace or append its list.
        return isRefresh;
    }
}
