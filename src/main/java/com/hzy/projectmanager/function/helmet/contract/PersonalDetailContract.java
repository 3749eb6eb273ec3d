/*
 * MVP contract for a worker's detail. The presenter fetches by user id through the model's
 * getUserInfo call, and the view gets either the PersonalInfo or a message when there is no data.
 */
package com.hzy.projectmanager.function.helmet.contract;

import com.hzy.projectmanager.function.helmet.bean.PersonalInfo;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface PersonalDetailContract {
    interface View extends BaseMvpView {
        void refreshDeviceDetail(PersonalInfo mUserInfo);

        void noDeviceData(String msg);
    }

    interface Model {
        Call<ResponseBody> getUserInfo(Map<String, Object> params);

    }

    interface Presenter {

        void getWorkerInfo(String userId);
    }
}
