/*
 * MVP contract for a trajectory screen. The presenter requests the trail list either for a time
 * range, device serial and user, or for a device serial alone, while the model offers a single
 * getContrailList call. The view gets the trajectory or an empty signal.
 */
package com.hzy.projectmanager.function.helmet.contract;

import com.hzy.projectmanager.function.helmet.bean.TrajectoryInfo;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface TrajectoryContract {
    interface View extends BaseMvpView {

        void rrefreshTrajectory(TrajectoryInfo mDataInfo);

        void rrefreshTrajectoryEmpty();
    }

    interface Model {
        Call<ResponseBody> getContrailList(Map<String, Object> params);
    }

    interface Presenter {

        void getContrailList(String begTime,String endTime,String deviceSn, String userId);

        void getContrailList(String deviceSn);

    }
}
