/*
 * Declares the roles for device positions: the presenter takes no arguments, the model returns an
 * unsent Call for a parameter map, and the view receives the parsed device list on success.
 */
package com.hzy.projectmanager.function.tower.contract;

import com.hzy.projectmanager.function.tower.bean.TowerDeviceBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * @describe：地图定位
 */

public interface TowerDeviceContract {

    interface Model {
        Call<ResponseBody> getPositionList(Map<String, Object> map);
    }

    interface View extends BaseMvpView {
        void onSuccess(List<TowerDeviceBean> data);
    }

    interface Presenter {
        void getDeviceLocation();
    }

}
