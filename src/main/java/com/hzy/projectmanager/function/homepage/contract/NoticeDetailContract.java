/*
 * Declares the three roles for loading one notice's detail: the model builds a network call from a
 * parameter map, the presenter takes an id, and the view receives the parsed result.
 */
package com.hzy.projectmanager.function.homepage.contract;

import com.hzy.projectmanager.function.homepage.bean.NoticeDetailBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface NoticeDetailContract {

    interface Model {
        Call<ResponseBody> getData(Map<String, Object> map);
    }

    interface View extends BaseMvpView {
        void onSuccess(NoticeDetailBean bean);
    }

    interface Presenter {
        void getDetail(String id);
    }

}
