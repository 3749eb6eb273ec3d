/*
 * Declares a type list fetch: the presenter's getData starts it, the model turns a parameter map
 * into a Retrofit call, and the view receives the TypeInfo list.
 */
package com.hzy.projectmanager.function.safetymanager.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.function.safetymanager.bean.TypeInfo;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * @Description:    PM模块--巡检类型界面
 */

public interface InspectTypeContract {

    interface View extends BaseMvpView {

        void onSuccess(List<TypeInfo> data);
    }

    interface Model {

        Call<ResponseBody> request(Map<String, Object> params);
    }

    interface Presenter {

        void getData();
    }

}
