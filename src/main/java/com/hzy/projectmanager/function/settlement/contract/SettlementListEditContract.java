/*
 * Contract for editing a settlement list entry. It mirrors the detail contract's type-list and
 * detail calls but adds onNoSuccess, so the View can also receive a failure message as a string.
 */
package com.hzy.projectmanager.function.settlement.contract;

import com.hzy.projectmanager.function.settlement.bean.SettlementListBean;
import com.hzy.projectmanager.function.settlement.bean.SettlementListDetailBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface SettlementListEditContract {


    interface View extends BaseMvpView {
        void onSuccess(SettlementListBean data);

        void onTypeSuccess(List<SettlementListDetailBean> data);

        /**
         * Carries a message string for the failure path, alongside the two success callbacks.
         */
        void onNoSuccess(String msg);
    }

    interface Model {
        Call<ResponseBody> getTypeList(Map<String, Object> params);
        Call<ResponseBody> getDetailData(Map<String, Object> params);
    }

    interface Presenter {


        void getDeviceTypeList(String contractId);

        void getDetail(String id);
    }

}
