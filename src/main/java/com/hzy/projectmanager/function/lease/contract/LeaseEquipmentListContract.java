/*
 * Loads a plan ledger list: Presenter.getDate takes orgId, currentPage and state, Model.getDevices
 * takes a parameter map, and the View receives DeviceHomeNewBean.DataBeans rows through a single
 * callback with no failure method.
 */
package com.hzy.projectmanager.function.lease.contract;

import com.hzy.projectmanager.function.machinery.bean.DeviceHomeNewBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

//租赁设备申请-计划台账
public interface LeaseEquipmentListContract {

    interface Model {

        //左侧台账
        Call<ResponseBody> getDevices(Map<String, Object> newOptions);

    }

    interface View extends BaseMvpView {

        void onSuccess(List<DeviceHomeNewBean.DataBeans> beans);
    }

    interface Presenter {

        //左侧台账
        void getDate(String orgId, int currentPage, String state);
    }

}
