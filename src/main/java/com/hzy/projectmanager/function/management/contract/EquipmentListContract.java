/*
 * Declares the view, model and presenter roles for an equipment list filtered by project, start
 * and end date, type and equipment name. The list reaches the view as EquipmentListBean entries,
 * or a failure message.
 */
package com.hzy.projectmanager.function.management.contract;

import com.hzy.projectmanager.function.management.bean.EquipmentListBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface EquipmentListContract {

    interface View extends BaseMvpView {
        void onSuccess(List<EquipmentListBean> list);

        void onFail(String msg);
    }


    interface Model {
        Call<ResponseBody> getEquipmentList(Map<String, Object> params);
    }


    interface Presenter {
        void getEquipmentList(String projectId, String startDate, String endDate, String type, String equipName);
    }
}
