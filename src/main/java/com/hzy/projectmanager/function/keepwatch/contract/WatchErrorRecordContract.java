/*
 * Same list flow as the history contract, but it filters by name, contact, area id and status
 * instead of a time range. The view again receives WatchErrorListBean items.
 */
package com.hzy.projectmanager.function.keepwatch.contract;

import com.hzy.projectmanager.function.keepwatch.bean.WatchErrorListBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface WatchErrorRecordContract {

    interface View extends BaseMvpView {

        void onSuccess(List<WatchErrorListBean> list);
    }

    interface Presenter {

        /**
         * page is the only int; projectId and the four filters are Strings passed in this fixed
         * order.
         */
        void getListData(String projectId,
                         int page,
                         String name,
                         String contact,
                         String areaId,
                         String status);
    }

    interface Model {

        Call<ResponseBody> getData(Map<String, Object> map);
    }
}
