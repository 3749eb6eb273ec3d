/*
 * Pages through the pending inspection task results for the current safety project and hands each
 * page to the view through onGetMissionList. refreshData restarts at page one with a loading
 * dialog and loadMore moves one page on without it; both then share getMissionList, which adds
 * projectId, paging values and the inspectionCheckupStatus filter to the view's own parameters. A
 * parsed reply sets the counter to the server's current page and tells the view whether it is the
 * last page, and a failed load-more rolls the counter back.
 */
package com.hzy.projectmanager.function.safetymanager.presenter;

import com.alibaba.fastjson.JSON;
import com.google.gson.reflect.TypeToken;
import com.hzy.module_network.retrofit2.HZYBaseRequest;
import com.hzy.module_network.retrofit2.common.bean.ResponseBean;
import com.hzy.module_network.retrofit2.common.callback.BaseResultListener;
import com.hzy.modulebase.bean.request.RspPageBean;
import com.hzy.modulebase.utils.LUtils;
import com.hzy.projectmanager.common.utils.FunctionProjectUtil;
import com.hzy.projectmanager.function.safetymanager.bean.SafetyAddListBean;
import com.hzy.projectmanager.function.safetymanager.contract.SafetyAddListContract;
import com.hzy.projectmanager.function.safetymanager.model.SafetyAddListModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * @describe 描述: 待新增列表数据获取者
 */
public class SafetyAddListPresenter extends BaseMvpPresenter<SafetyAddListContract.View> implements SafetyAddListContract.Presenter {

    private final SafetyAddListContract.Model mModel;

    /**
     * curPage is the page last asked for or reported by the server; isRefresh records whether the
     * latest request came from refreshData.
     */
    private int curPage;
    private boolean isRefresh;

    public SafetyAddListPresenter(){
        mModel = new SafetyAddListModel();
        curPage = 1;
        isRefresh = false;
    }

    @Override
    public void refreshData() {
        this.curPage = 1;
        this.isRefresh = true;
        // Refresh passes true so a loading dialog is shown; loadMore below passes false.
        getMissionList(true);
    }

    @Override
    public void loadMore() {
        // Incremented before sending, for example from 2 to 3; the error listener brings it back
        // to 2 if the request fails.
        this.curPage++;
        this.isRefresh = false;
        getMissionList(false);
    }

    @Override
    public boolean isRefreshData() {
        return isRefresh;
    }

    /**
     * 向后台请求列表数据
     * @param isShowDialog 是否显示加载框
     */
    private void getMissionList(boolean isShowDialog) {
        if (!isViewAttached()) {
            return;
        }

        // projectId, current, size and the status filter are put into the map the view returns,
        // replacing any entries under those keys.
        Map<String, Object> requestMap = mView.getRequestParams();
        requestMap.put("projectId", FunctionProjectUtil.getFunctionProjectId("function_Safety"));
        requestMap.put("current", curPage);
        requestMap.put("size", 10);

        // 按巡检核查状态筛选
        requestMap.put("inspectionCheckupStatus",0);

        HZYBaseRequest.getInstance().get(mView, isShowDialog).query("api/huizhuyun-management/security/inspection/task/result/page", requestMap,
                new BaseResultListener() {

            @Override
            public void onSuccess(ResponseBean bean) {
                Type type = new TypeToken<RspPageBean<SafetyAddListBean>>() {
                }.getType();
                RspPageBean<SafetyAddListBean> rspPageBean = JSON.parseObject(bean.getDataJson(), type);
                if (rspPageBean != null) {
                    try {
                        // The counter follows the page the server actually returned.
                        curPage = rspPageBean.getCurrent();
                        // For example current 2 with pages 2 marks the end, while current 1 with
                        // pages 2 leaves more to load.
                        mView.isLastPage(rspPageBean.getCurrent() >= rspPageBean.getPages());
                        mView.onGetMissionList(rspPageBean.getRecords());
                    } catch (Exception e) {
                        LUtils.e(e);
                        mView.onError(e);
                    }
                }
            }

            @Override
            public boolean onError(Throwable throwable, int index) {
                // A failed load-more leaves the page where it was before the request.
                if (!isRefresh) {
                    curPage--;
                }
                return true;
            }
        });
    }
}
