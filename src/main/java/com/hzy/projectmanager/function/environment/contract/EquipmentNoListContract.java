/*
 * Declares the MVP roles for looking up devices by number. The presenter takes a device number,
 * the model builds a Retrofit call from a parameter map, and the view receives the resulting list
 * of devices.
 */
package com.hzy.projectmanager.function.environment.contract;

import com.hzy.projectmanager.smartsite.environment.bean.EquipmentNoListBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface EquipmentNoListContract {

    interface Model{
        Call<ResponseBody> getDeviceList(Map<String, Object> map);
    }


    interface View extends BaseMvpView {

        void onSuccess(List<EquipmentNoListBean> entity);

    }


    interface Presenter {

        void getDeviceList(String device_num);
    }


}
