/*
 * Declares the roles for the device list: the presenter takes no arguments because it looks the
 * project up itself, the model returns an unsent Call, and the view receives the parsed list.
 */
package com.hzy.projectmanager.function.tower.contract;

import com.hzy.projectmanager.function.tower.bean.ConditionListBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * @describe：设备列表，实时数据
 */

public interface ConditionListContract {

    interface Model {
        Call<ResponseBody> getRealTimeList(Map<String, Object> map);
    }

    interface View extends BaseMvpView {
        void onSuccess(List<ConditionListBean> data);
    }

    interface Presenter {
        void getRealTimeData();
    }

}
