/*
 * Defines the MVP roles for one elevator's detail. The presenter takes an id, the model turns a
 * parameter map into a Retrofit call, and the view gets the parsed bean or a failure message.
 */
package com.hzy.projectmanager.function.elevator.contract;

import com.hzy.projectmanager.function.elevator.bean.ElevatorDetailBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface ElevatorDetailContract {

    interface Presenter {
        void getInfo(String id);
    }

    interface View extends BaseMvpView {
        void onSuccess(ElevatorDetailBean bean);

        void onFail(String desc);
    }


    interface Model {
        Call<ResponseBody> getInfo(Map<String, Object> map);
    }

}
