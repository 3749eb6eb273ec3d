/*
 * Declares the MVP roles for the environment screen. The presenter is given an inspection name and
 * a time. The model turns a parameter map into a Retrofit call returning a raw body. The view
 * receives either a parsed EnvironmentBean or a no-success callback.
 */
package com.hzy.projectmanager.function.environment.contract;

import com.hzy.projectmanager.smartsite.environment.bean.EnvironmentBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface EnvironmentContract {

    interface Model{
        Call<ResponseBody> getInvoiceById(Map<String, Object> map);
    }


    interface View extends BaseMvpView {

        void onSuccess(EnvironmentBean entity);

        /**
         * Carries no data, so the view cannot tell why the request did not succeed.
         */
        void onNoSuccess();

    }


    interface Presenter {

        void getInvoiceById(String inspection_name,String time);
    }


}
