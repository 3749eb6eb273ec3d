/*
 * Declares saving a single reward method and fetching a list of them. Requests go through Model
 * maps that return raw Retrofit calls, and results reach the view as an id String, a list of
 * RPModeBean, or a failure message.
 */
package com.hzy.projectmanager.function.rewardpunishment.contract;

import com.hzy.projectmanager.function.rewardpunishment.bean.RPModeBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface RPModeContract {
    interface View extends BaseMvpView {
        void onFail(String msg);

        /**
         * Receives a String id for the saved item rather than the saved bean itself.
         */
        void onSaveRewardMethod(String msgId);

        void onGetMethodList(List<RPModeBean> list);
    }

    interface Presenter {
        void saveRewardMethod(RPModeBean modeBean);

        /**
         * Takes a list argument, while the view receives its result through the separate
         * onGetMethodList callback.
         */
        void getRewardMethodList(List<RPModeBean> list);
    }

    interface Model {
        Call<ResponseBody> saveRewardMethod(Map<String, Object> saveRewardMethodMap);

        Call<ResponseBody> getRewardMethodList(Map<String, Object> getRewardMethodListMap);
    }
}
