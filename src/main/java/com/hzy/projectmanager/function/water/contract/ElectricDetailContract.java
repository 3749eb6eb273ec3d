/*
 * Declares the roles for the meter detail screen. The presenter takes id, mode, type and time, and
 * the model turns a parameter map into a Retrofit call for the raw response body. The view
 * receives the parsed ElectricDetailBean.
 */
package com.hzy.projectmanager.function.water.contract;

import com.hzy.projectmanager.function.water.bean.ElectricDetailBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface ElectricDetailContract {

    interface View extends BaseMvpView {
        void onSuccess(ElectricDetailBean body);
    }

    interface Model {
        Call<ResponseBody> getData(Map<String, Object> map);
    }

    interface Presenter {
        void getData(String id, String mode, String type, String time);
    }

}
