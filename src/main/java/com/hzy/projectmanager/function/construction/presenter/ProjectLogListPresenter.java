/*
 * Pages through projects for the build-diary list with a fixed page size of 10 and the flag
 * createBuildDiary set to "1". `curPage` and `isRefresh` are shared by `refreshData`, `loadMore`
 * and the request. `refreshData` resets to page 1 and `loadMore` advances the page before calling
 * `getWorkplanbudgetList`. A successful response overwrites `curPage` with the page the server
 * reports, and a failed load-more steps it back.
 */
package com.hzy.projectmanager.function.construction.presenter;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.reflect.TypeToken;
import com.hzy.module_network.retrofit2.HZYBaseRequest;
import com.hzy.module_network.retrofit2.common.bean.ResponseBean;
import com.hzy.module_network.retrofit2.common.callback.BaseResultListener;
import com.hzy.modulebase.bean.construction.dto.ConstructionProjectDTO;
import com.hzy.modulebase.bean.request.RspPageBean;
import com.hzy.modulebase.utils.LUtils;
import com.hzy.projectmanager.function.construction.contract.ProjectLogListContract;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class ProjectLogListPresenter extends BaseMvpPresenter<ProjectLogListContract.View> implements ProjectLogListContract.Presenter {


    /**
     * A 1-based page number sent as "current". Callers change it before each request, and the
     * response or error handler corrects it afterwards.
     */
    private int curPage = 1;
    /**
     * True after `refreshData` and false after `loadMore`; the view can read it through
     * `isRefreshData`.
     */
    private boolean isRefresh = false;


    public void getWorkplanbudgetList(boolean showLoading) {
        if (!isViewAttached()) return;

        Map<String, Object> map = new HashMap<>();
        map.put("current", curPage);
        map.put("size", 10);
        map.put("createBuildDiary", "1");

        // The view and `showLoading` are handed to the request helper: `refreshData` passes true
        // and `loadMore` passes false.
        HZYBaseRequest.getInstance().get(mView, showLoading).query("api/huizhuyun-management/build-diary/page/project", map,
                new BaseResultListener() {
                    @Override
                    public void onSuccess(ResponseBean bean) {
                        Type type = new TypeToken<RspPageBean<ConstructionProjectDTO>>() {
                        }.getType();
                        RspPageBean<ConstructionProjectDTO> pageBean = JSONObject.parseObject(bean.getDataJson(), type);
                        if (pageBean != null) {
                            try {
                                // Adopting the server's current page means the next `loadMore`
                                // increments from what was actually returned.
                                curPage = pageBean.getCurrent();

                                // The last page is reached when current >= pages. For example,
                                // current 3 with pages 3 gives true, and current 1 with pages 0
                                // also gives true.
                                mView.isLastPage(pageBean.getCurrent() >= pageBean.getPages() ? true : false);
                                mView.onSuccess(pageBean.getRecords());


                            } catch (Exception e) {
                                LUtils.e(e);
                                mView.onError(e);
                            }
                        }
                    }

                    @Override
                    public boolean onError(Throwable e, int code) {
                        // Undoes the increment from `loadMore`; a failed load of page 3 sets
                        // `curPage` back to 2, so a retry asks for page 3 again. Refreshes and
                        // page 1 are left unchanged.
                        if (!isRefresh && curPage > 1) {
                            curPage -= 1;
                        }
                        return false;
                    }
                });
    }


    @Override
    public void refreshData() {
        curPage = 1;
        isRefresh = true;
        getWorkplanbudgetList(true);
    }

    @Override
    public void loadMore() {
        // The increment happens before the request, and `onError` reverses it if the request
        // fails.
        curPage += 1;
        isRefresh = false;
        getWorkplanbudgetList(false);
    }


    @Override
    public boolean isRefreshData() {
        return isRefresh;
    }
}
