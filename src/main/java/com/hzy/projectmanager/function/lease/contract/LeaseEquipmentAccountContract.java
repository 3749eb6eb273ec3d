/*
 * Backs the leased equipment ledger with a paged list by state, a filtered search, an
 * equipment-name lookup and an exit request. The View has one list callback carrying a total, one
 * for equipment names and one for a finished exit, plus onFailure.
 */
package com.hzy.projectmanager.function.lease.contract;

import com.hzy.projectmanager.function.lease.bean.EquipmentNameBean;
import com.hzy.projectmanager.function.lease.bean.LeaseWeekAccountBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 租赁设备台账
 */
public interface LeaseEquipmentAccountContract {

    interface Model {
        Call<ResponseBody> getLeaseEquipmentList(Map<String, Object> newOptions);

        //台账条件查询
        Call<ResponseBody> getEquipmentName();

        //台账条件查询
        Call<ResponseBody> getEquipmentNameList(Map<String, Object> newOptions);

        //租赁退场
        Call<ResponseBody> quitEquipment(RequestBody newOptions);
    }

    interface View extends BaseMvpView {

        void onSuccess(List<LeaseWeekAccountBean> beans, int total);

        void onFailure(String e);

        void onSuccessGetEquipmentName(List<EquipmentNameBean> bean);

        void onSuccessQuit();
    }

    interface Presenter {

        /**
         * This list filters only by state and page, compared with the six-filter search on the
         * next method.
         */
        void getLeaseEquipmentList(String state, int currentPage);

        void getWeekMaterialListForFilter(int currentPage, String cateName, String cateModel, String idleDate, String contractId, String projectName, String supplierName);

        //获取设备名称
        void getEquipmentNameList();

        //租赁退场
        void quitEquipment(List<String> ids, String date);

    }

}
