/*
 * Declares the roles for one device's live data: the presenter takes a device id and a project id,
 * the model returns an unsent Call, and the view receives a single parsed bean on success.
 */
package com.hzy.projectmanager.function.tower.contract;

import com.hzy.projectmanager.function.tower.bean.ConditionDetailBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * @describe：实时数据
 */

public interface ConditionDetailContract {

    interface Model {
        Call<ResponseBody> getRealTimeData(Map<String, Object> map);
    }

    interface View extends BaseMvpView {
        void onSuccess(ConditionDetailBean data);
    }

    interface Presenter {
        void getRequestData(String blackBoxId, String projectId);
    }

}
