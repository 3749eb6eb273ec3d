/*
 * MVP contract for the information screen: View receives the success and submit callbacks, and
 * Model builds Retrofit calls that run only once the caller executes or enqueues them.
 */
package com.hzy.projectmanager.information.main.contract;

import com.hzy.modulebase.bean.main.InformationBean;
import com.hzy.modulebase.mvp.BaseMvpView;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public interface InformationContract {
    interface View extends BaseMvpView {

        void onSuccess();

        /**
         * 提交成功的回调
         */
        void onSubmit(InformationBean informationBean);
    }

    interface Model {
        Call<ResponseBody> send(String mobile);

        // 登录信息
        Call<ResponseBody> loginInformationRequest(RequestBody json);
    }
}
