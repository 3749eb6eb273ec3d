/*
 * Detail lookup for an engineering visa: the presenter passes a user id and a project id. The
 * model returns a Retrofit call with a raw body. The view gets either one
 * EngineeringVisaDetailBean or an empty-result callback.
 */
package com.hzy.projectmanager.function.settlement.contract;

import com.hzy.projectmanager.function.settlement.bean.EngineeringVisaDetailBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface EngineeringVisaDetailContract {
    interface Model {
        Call<ResponseBody> getBidFileBuyById(Map<String, Object> map);

    }

    interface View extends BaseMvpView {
        void onSuccess(EngineeringVisaDetailBean items);

        /**
         * Both overloads must be implemented; the second one also carries a message.
         */
        void onNoListSuccessful();

        void onNoListSuccessful(String msg);
    }

    interface Presenter {
        void getBidFileBuyById(String userId, String projectId);
    }
}
