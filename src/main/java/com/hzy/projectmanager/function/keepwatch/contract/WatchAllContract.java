/*
 * Groups the MVP interfaces for the full task list. The presenter fetches a page filtered by
 * project, name, area and status. The model turns a parameter map into a Retrofit call for the raw
 * response body, and the view receives WatchTaskListBean items.
 */
package com.hzy.projectmanager.function.keepwatch.contract;

import com.hzy.projectmanager.function.keepwatch.bean.WatchTaskListBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface WatchAllContract {

    interface View extends BaseMvpView {
        void onSuccess(List<WatchTaskListBean> list);
    }

    interface Presenter {
        void getListData(String projectNo,
                         int pageNo,
                         String name,
                         String area,
                         String status);

        void cleanLastDate();
    }

    interface Model {
        /**
         * Returns an unexecuted Retrofit Call, so the caller decides when and how to run it.
         */
        Call<ResponseBody> getData(Map<String, Object> map);
    }
}
