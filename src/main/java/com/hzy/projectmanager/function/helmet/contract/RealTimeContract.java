/*
 * MVP contract for a real-time location view. The presenter takes an id and a user id, and the
 * model returns a raw ResponseBody call. The view gets a RealTimeInfo or a failure message.
 */
package com.hzy.projectmanager.function.helmet.contract;

import com.hzy.projectmanager.function.helmet.bean.RealTimeInfo;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface RealTimeContract {
    interface View extends BaseMvpView {

        void refreshDeviceList(RealTimeInfo realTime);

        void refreshfail(String msg);
    }

    interface Model {
        Call<ResponseBody> getRealTimeLocation(Map<String, Object> params);
    }

    interface Presenter {
        void getDeviceLocation(String id, String userId);

    }
}
