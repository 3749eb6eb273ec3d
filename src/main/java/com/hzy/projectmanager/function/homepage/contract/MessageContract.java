/*
 * MVP roles for the message list: the model returns a Retrofit call for a parameter map, the
 * presenter requests a page by title, and the view receives a MessageBean.
 */
package com.hzy.projectmanager.function.homepage.contract;

import com.hzy.modulebase.bean.homepage.MessageBean;
import com.hzy.modulebase.mvp.BaseMvpView;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface MessageContract {
    interface Model {
        Call<ResponseBody> getMessage(Map<String, Object> params);
    }

    interface View extends BaseMvpView {
        void onSuccess(MessageBean messageBean);
    }

    interface Presenter {
        void getMessage(int curPage, String title);
    }
}
