/*
 * Declares the MVP roles for a paged history list. getListData pages by project and takes a
 * hasLocalData flag, a uuid, and start and end time strings. delLocalData removes local data keyed
 * by a time string.
 */
package com.hzy.projectmanager.function.photograph.contract;

import com.hzy.projectmanager.function.photograph.bean.InstaShotAllBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface MineHistoryContract {
    interface View extends BaseMvpView {
        void onSuccess(List<InstaShotAllBean> bean);

    }

    interface Presenter {
        void cleanLastDate();

        void getListData(String projectId, int pageNum, boolean hasLocalData, String uuid,
                         String startTime, String endTime);

        void delLocalData(String time);
    }


    interface Model {
        Call<ResponseBody> getData(Map<String, Object> paramsMap);

    }
}
