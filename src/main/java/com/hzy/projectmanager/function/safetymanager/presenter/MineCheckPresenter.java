/*
 * Pages through the inspection review records of the current safety project and feeds them to the
 * view. refreshData restarts at page one and loadMore advances one page; both set isRefresh and
 * then share getCheckRecordList, which sends current and size 10 with the view's own filter
 * parameters. A reply sets the page number from the server and tells the view whether it was the
 * last page. When a load-more fails, the counter steps back so the next loadMore asks for the same
 * page again.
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
import com.hzy.projectmanager.function.safetymanager.contract.MineCheckContract;
import com.hzy.projectmanager.function.safetymanager.model.MineCheckModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * @describe 描述: 我点检的 p
 */
public class MineCheckPresenter extends BaseMvpPresenter<MineCheckContract.View> implements MineCheckContract.Presenter {

    private final MineCheckContract.Model mModel;

    /**
     * curPage is the page last asked for, or after a parsed reply the page the server reports;
     * isRefresh says whether that request came from refreshData.
     */
    private int curPage;
    private boolean isRefresh;

    public MineCheckPresenter() {
        mModel = new MineCheckModel();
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
        // The counter moves before the request; for example 2 becomes 3 and returns to 2 if the
        // request fails.
        this.curPage++;
        this.isRefresh = false;
        getCheckRecordList();
    }

    @Override
    public boolean isRefreshData() {
        return isRefresh;
    }

    /**
     * 我点检的列表
     */
    private void getCheckRecordList() {
        if (!isViewAttached()) {
            return;
        }

        String functionProjectId = FunctionProjectUtil.getFunctionProjectId("function_Safety");
        // projectId, current and size are put into the map the view returns, replacing any entries
        // it held under those keys.
        Map<String, Object> requestMap = mView.getRequestParams();
        requestMap.put("projectId", functionProjectId);
        requestMap.put("current", curPage);
        requestMap.put("size", 10);

        HZYBaseRequest.getInstance().get(mView, true).query("api/huizhuyun-management/security/inspection/review/page", requestMap, new BaseResultListener() {

            @Override
            public void onSuccess(ResponseBean bean) {
                Type type = new TypeToken<RspPageBean<CheckRecordNewBean>>() {
                }.getType();
                RspPageBean<CheckRecordNewBean> rspPageBean = JSONObject.parseObject(bean.getDataJson(), type);
                if (rspPageBean != null) {
                    try {
                        // Taking current from the server keeps the counter on the page actually
                        // returned.
                        curPage = rspPageBean.getCurrent();
                        // The last page is reached once current is at least pages: page 3 of 3
                        // gives true, page 2 of 3 gives false.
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
                // Same rollback for a failed request: only load-more changed the counter upward.
                if (!isRefresh) {
                    curPage--;
                }
                return true;
            }
        });
    }
}
