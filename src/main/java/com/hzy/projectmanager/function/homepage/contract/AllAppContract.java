/*
 * Defines the MVP roles for fetching a message count: the presenter starts it, the model builds a
 * raw Retrofit call from a parameter map, and the view receives a PushBean.
 */
package com.hzy.projectmanager.function.homepage.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.function.push.bean.PushBean;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface AllAppContract {

    interface Presenter {
        void getMsgCount();
    }

    interface View extends BaseMvpView {

        void onMsgSuccess(PushBean response);
    }

    interface Model {
        Call<ResponseBody> getMsgCount(Map<String, Object> params);
    }
}
