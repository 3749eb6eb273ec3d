/*
 * Declares the roles for the meter list. The presenter takes a page number, search text and type,
 * and the model wraps a parameter map into a Retrofit call returning the raw body. The view
 * receives an ElectricBaseListBean page.
 */
package com.hzy.projectmanager.function.water.contract;

import com.hzy.projectmanager.function.water.bean.ElectricBaseListBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface ElectricListContract {

    interface View extends BaseMvpView {
        void onSuccess(ElectricBaseListBean body);
    }

    interface Model {
        Call<ResponseBody> getData(Map<String, Object> map);
    }

    interface Presenter {
        void getData(int curPage, String condition, String type);
    }

}
