/*
 * Defines the MVP roles for the paged elevator list. The presenter asks for a page, the model
 * returns a Retrofit call that has not been started, and the view gets either the parsed list or a
 * failure message.
 */
package com.hzy.projectmanager.function.elevator.contract;

import com.hzy.projectmanager.function.elevator.bean.ElevatorConditionListBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface ElevatorConditionListContract {

    interface Presenter {
        void getElevatorList(int page);
    }

    interface View extends BaseMvpView {
        void onSuccess(List<ElevatorConditionListBean> list);

        void onFail(String desc);
    }

    interface Model {
        Call<ResponseBody> getElevatorList(Map<String, Object> map);
    }

}
