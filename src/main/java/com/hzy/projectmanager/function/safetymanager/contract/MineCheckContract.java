/*
 * Declares a paged list of CheckRecordNewBean records: the view supplies request parameters and
 * receives each page plus a last-page flag, while the presenter exposes refresh, load-more and an
 * isRefreshData query.
 */
package com.hzy.projectmanager.function.safetymanager.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.function.safetymanager.bean.CheckRecordNewBean;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * @Description:    PM模块--隐患查改（我的检查）
 */

public interface MineCheckContract {

    interface View extends BaseMvpView {

        Map<String, Object> getRequestParams();

        void onSuccess(List<CheckRecordNewBean> records);

        void isLastPage(boolean hasNext);
    }

    interface Presenter {

        void refreshData();

        void loadMore();

        boolean isRefreshData();
    }

    interface Model {
        Call<ResponseBody> getCheckRecordList(Map<String, Object> requestParams);
    }
}
