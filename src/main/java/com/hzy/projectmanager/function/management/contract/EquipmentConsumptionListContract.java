/*
 * Declares the view, model and presenter roles for an equipment consumption list filtered by
 * project, start and end date, type and equipment state. The view receives the parsed beans as a
 * list, or a failure message.
 */
package com.hzy.projectmanager.function.management.contract;

import com.hzy.projectmanager.function.management.bean.EquipmentConsumptionListBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface EquipmentConsumptionListContract {

    interface View extends BaseMvpView {
        void onSuccess(List<EquipmentConsumptionListBean> list);

        void onFail(String msg);
    }


    interface Model {
        Call<ResponseBody> getEquipmentConsumption(Map<String, Object> params);
    }


    interface Presenter {
        void getEquipmentConsumption(String projectId, String startDate, String endDate, String type,String equipState);
    }
}
