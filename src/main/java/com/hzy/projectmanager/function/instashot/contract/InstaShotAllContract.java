/*
 * MVP contract for the combined shot list filtered by photographer, page and time range. The model
 * returns a Retrofit call over the parameter map without running it, so the caller decides when to
 * execute it.
 */
package com.hzy.projectmanager.function.instashot.contract;

import com.hzy.modulebase.bean.contact.ContactBean;
import com.hzy.modulebase.bean.instashot.InstashotHistoryBean;
import com.hzy.modulebase.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface InstaShotAllContract {
    interface View extends BaseMvpView {
        /**
         * 获取数据成功
         *
         * @param data 加工过的数据
         */
        void onSuccess(List<InstashotHistoryBean> data);
    }

    interface Presenter {
        void getListData(String grapher, int page, String startTime, String endTime);
        void getUserInfo();
        /**
         * Returns contacts directly rather than through a view callback.
         */
        List<ContactBean> getUsers();
        void cleanLastDate();
    }

    interface Model {
        Call<ResponseBody> getData(Map<String, Object> paramsMap);
    }
}
