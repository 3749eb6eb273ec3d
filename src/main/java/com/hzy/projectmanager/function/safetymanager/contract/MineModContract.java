/*
 * Declares exactly the members MineCheckContract declares, with the same names and types: view
 * parameters, page results and a last-page flag, presenter refresh and load-more, and one model
 * call.
 */
package com.hzy.projectmanager.function.safetymanager.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.function.safetymanager.bean.CheckRecordNewBean;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * @Description:    PM模块--隐患查改（我的整改）
 */

public interface MineModContract {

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
