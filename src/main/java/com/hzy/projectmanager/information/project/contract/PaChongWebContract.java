/*
 * Declares the MVP roles for loading a detail from a URL. The Presenter takes the URL, the Model's
 * call takes a RequestBody and returns a raw Retrofit Call, and the View receives a PaChongWebBean
 * or a failure message.
 */
package com.hzy.projectmanager.information.project.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.information.project.bean.PaChongWebBean;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public interface PaChongWebContract {

    interface View extends BaseMvpView {

        void onSuccess(PaChongWebBean bean);

        void onFail(String msg);

    }

    interface Presenter {

        void getDetail(String url);

    }

    interface Model {
        Call<ResponseBody> getDetail(RequestBody body);
    }

}
