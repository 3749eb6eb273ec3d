/*
 * Declares a people picker. The presenter loads users for a project through the Model, and the
 * view receives a list of RPChoosePeopleBean or a failure message.
 */
package com.hzy.projectmanager.function.rewardpunishment.contract;

import com.hzy.projectmanager.function.rewardpunishment.bean.RPChoosePeopleBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface RPChoosePeopleContract {
    interface View extends BaseMvpView {
        void onSuccess(List<RPChoosePeopleBean> result);

        void onFail(String s);
    }

    interface Presenter {
        void getUserList(String projectId);

        /**
         * Declares no Model call of its own, unlike getUserList.
         */
        void search(String key );
    }

    interface Model {
        Call<ResponseBody> getUserList(Map<String, Object> createParams);
    }
}
