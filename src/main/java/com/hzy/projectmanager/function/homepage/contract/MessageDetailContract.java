/*
 * MVP roles for a single message: the model returns a Retrofit call for a parameter map, the
 * presenter requests one message by id, and the view receives its detail bean.
 */
package com.hzy.projectmanager.function.homepage.contract;

import com.hzy.modulebase.bean.homepage.MessageDetailBean;
import com.hzy.modulebase.mvp.BaseMvpView;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface MessageDetailContract {
    interface Model {
        Call<ResponseBody> getMessage(Map<String, Object> params);
    }

    interface View extends BaseMvpView {
        void onSuccess(MessageDetailBean messageDetailBean);
    }

    interface Presenter {
        void getMessage(String id);
    }
}
