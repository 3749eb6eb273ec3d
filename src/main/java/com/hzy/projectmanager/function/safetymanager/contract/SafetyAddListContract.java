/*
 * Declares a paged mission list: the view supplies request parameters and receives
 * SafetyAddListBean pages with a last-page flag; the presenter offers refresh, load-more and
 * isRefreshData, and the model builds the call.
 */
package com.hzy.projectmanager.function.safetymanager.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.function.safetymanager.bean.SafetyAddListBean;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * @Description:    PM模块--S-我的任务（安全施工附加）
 */

public interface SafetyAddListContract {

    interface View extends BaseMvpView {

        Map<String, Object> getRequestParams();

        void onGetMissionList(List<SafetyAddListBean> query);

        void isLastPage(boolean hasNext);
    }

    interface Model {

        Call<ResponseBody> getMissionList(Map<String, Object> paramsMap);
    }


    interface Presenter {

        boolean isRefreshData();

        void refreshData();

        void loadMore();
    }
}
