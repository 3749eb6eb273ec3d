/*
 * Submits an entry request for leased equipment: the Presenter takes the item list, a date and a
 * uuid, the Model sends a prebuilt RequestBody, and the View gets onSubmitSuccess or onFailure.
 */
package com.hzy.projectmanager.function.lease.contract;

import com.hzy.projectmanager.function.lease.bean.LeaseWeekMaterialAddBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

//租赁设备进场申请
public interface LeaseEquipmentAddContract {

    interface Model {
        Call<ResponseBody> sendEquipmentEnterRequest(RequestBody newOptions);
    }

    interface View extends BaseMvpView {

        void onSubmitSuccess();

        void onFailure(String e);
    }

    interface Presenter {

        //租赁进场申请
        void sendEquipmentEnterRequest(List<LeaseWeekMaterialAddBean> newDatas, String date, String uuid);
    }

}
