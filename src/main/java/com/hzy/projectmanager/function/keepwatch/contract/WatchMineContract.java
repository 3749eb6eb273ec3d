/*
 * MVP roles for a user's task list. The presenter loads a filtered page with an isLocal flag, can
 * clear earlier data and reports a local count. The view receives WatchTaskListBean items.
 */
package com.hzy.projectmanager.function.keepwatch.contract;

import com.hzy.projectmanager.function.keepwatch.bean.WatchTaskListBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface WatchMineContract {

    interface View extends BaseMvpView {
        void onSuccess(List<WatchTaskListBean> list);
    }

    interface Presenter {
        void getListData(String projectId,
                         int pageNo,
                         String taskName,
                         String areaId,
                         String state,
                         boolean isLocal);

        void cleanLastDate();

        /**
         * getLocalCount is the only presenter method in these contracts that returns a value, here
         * an int, instead of reporting through the view.
         */
        int getLocalCount();
    }

    interface Model {
        Call<ResponseBody> getData(Map<String, Object> map);
    }
}
