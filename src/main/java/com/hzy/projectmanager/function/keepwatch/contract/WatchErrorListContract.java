/*
 * MVP pieces for the paged history of rejected and suspended entries. The presenter takes the
 * filters, the model sends them as a map in a Retrofit call, and the view gets WatchErrorListBean
 * results.
 */
package com.hzy.projectmanager.function.keepwatch.contract;

import com.hzy.projectmanager.function.keepwatch.bean.WatchErrorListBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface WatchErrorListContract {

    interface View extends BaseMvpView {

        void onSuccess(List<WatchErrorListBean> list);
    }

    interface Presenter {

        /**
         * After the page number come six Strings, including a start and end time; because they
         * share one type, the compiler cannot catch arguments passed in the wrong order.
         */
        void getListData(String projectId,
                         int page,
                         String taskName,
                         String planareaid,
                         String startTime,
                         String endTime,
                         String status);
    }

    interface Model {

        Call<ResponseBody> getData(Map<String, Object> map);
    }
}
