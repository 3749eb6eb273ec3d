/*
 * MVP contract for the equipment screen. The presenter takes query arguments, and the model sends
 * a parameter map as a Retrofit call that returns a raw ResponseBody. The view receives either a
 * list of DischargeEquipmentBean or a single DischargeDetailBean, so turning the response body
 * into beans is left to implementers.
 */
package com.hzy.projectmanager.function.discharge.contract;

import com.hzy.projectmanager.function.discharge.bean.DischargeDetailBean;
import com.hzy.projectmanager.function.discharge.bean.DischargeEquipmentBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface DischargeEquipmentContract {

    interface View extends BaseMvpView {

        void onSuccess(List<DischargeEquipmentBean> resultData);

        void onDetailSuccess(DischargeDetailBean beans);
    }

    interface Model {

        Call<ResponseBody> getUnloadingPlatformList(Map<String, Object> params);

        Call<ResponseBody> getDetail(Map<String, Object> params);
    }

    interface Presenter {
    
        /**
         * Argument order here is start and end time before projectIds, which differs from
         * DischargeHistoryContract.Presenter.
         */
        void getUnloadingPlatformList(String unloaders, int pageNumber, String startTime, String endTime, String projectIds);

        void getDetail(String id);
    }
}
