/*
 * Pages through the rectification records of the current safety project and hands each page to the
 * view. refreshData resets to page one and loadMore moves one page on; both record isRefresh and
 * then call getCheckRecordList, which adds projectId, current and size 10 to the view's filter
 * parameters. The server's current page replaces the counter and decides whether the view is told
 * it has reached the last page. A failed or empty load-more rolls the counter back, so retrying
 * asks for the same page.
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
import com.hzy.projectmanager.function.safetymanager.contract.MineModContract;
import com.hzy.projectmanager.function.safetymanager.model.MineModModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * @describe 描述: 我整改的 p
 */
public class MineModPresenter extends BaseMvpPresenter<MineModContract.View> implements MineModContract.Presenter {

    private final MineModContract.Model mModel;

    /**
     * curPage holds the page requested or, after a parsed reply, the page the server reports;
     * isRefresh marks whether the request came from refreshData.
     */
    private int curPage;
    private boolean isRefresh;

    public MineModPresenter() {
        mModel = new MineModModel();
        curPage = 1;
        isRefresh = false;
    }

    @Override
    public void refreshData() {
        this.curPage = 1;
        this.isRefresh = true;
        getCheckRecordList();
    }

    @Override
    public void loadMore() {
        // Incremented before sending; for example page 4 is requested after page 3, and a failure
        // brings the counter back to 3.
        this.curPage++;
        this.isRefresh = false;
        getCheckRecordList();
    }

    @Override
    public boolean isRefreshData() {
        return isRefresh;
    }

    /**
     * 我整改的列表
     */
    private void getCheckRecordList() {
        if (!isViewAttached()) {
            return;
        }

        String functionProjectId = FunctionProjectUtil.getFunctionProjectId("function_Safety");

        // The three paging entries are put into the map returned by the view, overriding any
        // entries it had under the same keys.
        Map<String, Object> requestMap = mView.getRequestParams();
        requestMap.put("projectId", functionProjectId);
        requestMap.put("current", curPage);
        requestMap.put("size", 10);

        HZYBaseRequest.getInstance().get(mView, true).query("api/huizhuyun-management/security/inspection/rectification/page", requestMap, new BaseResultListener() {

            @Override
            public void onSuccess(ResponseBean bean) {
                Type type = new TypeToken<RspPageBean<CheckRecordNewBean>>() {
                }.getType();
                RspPageBean<CheckRecordNewBean> rspPageBean = JSONObject.parseObject(bean.getDataJson(), type);
                if (rspPageBean != null) {
                    try {
                        // The server's current page becomes the counter, so the next loadMore
                        // follows what was really returned.
                        curPage = rspPageBean.getCurrent();
                        // For example current 5 with pages 5 marks the last page, while current 1
                        // with pages 5 does not.
                        mView.isLastPage(rspPageBean.getCurrent() >= rspPageBean.getPages());
                        mView.onSuccess(rspPageBean.getRecords());
                    } catch (Exception e) {
                        LUtils.e(e);
                        mView.onError(e);
                    }
                } else if (!isRefresh) {
                    curPage--;
                }
            }

            @Override
            public boolean onError(Throwable throwable, int index) {
                // A failed request reverses a load-more's increment in the same way.
                if (!isRefresh) {
                    curPage--;
                }
                return true;
            }
        });
    }
}
