/*
 * Contract for fetching the records that belong to one objectId. The id goes through a Model
 * parameter map, and the View receives a list of EnergyRecordBean.
 */
package com.hzy.projectmanager.function.machinery.contract;

import com.hzy.projectmanager.function.machinery.bean.EnergyRecordBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface EnergyRecordContract {

    interface View extends BaseMvpView {
        void onSuccess(List<EnergyRecordBean> recordBeanList);
    }

    interface Presenter {
        /**
         * One objectId is the only input; there is no paging, so the whole record list arrives in
         * a single onSuccess call.
         */
        void getData(String objectId);
    }

    interface Model {

        Call<ResponseBody> getData(Map<String, Object> map);
    }

}
