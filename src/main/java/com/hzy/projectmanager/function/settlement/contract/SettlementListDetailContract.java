/*
 * Contract for a settlement list detail screen. The View gets a single SettlementListBean through
 * onSuccess and a list of SettlementListDetailBean types through onTypeSuccess. Both come from
 * Model calls that each return an unexecuted Retrofit Call.
 */
package com.hzy.projectmanager.function.settlement.contract;

import com.hzy.projectmanager.function.settlement.bean.SettlementListBean;
import com.hzy.projectmanager.function.settlement.bean.SettlementListDetailBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface SettlementListDetailContract {


    interface View extends BaseMvpView {
        void onSuccess(SettlementListBean data);

        void onTypeSuccess(List<SettlementListDetailBean> data);
    }

    interface Model {
        Call<ResponseBody> getTypeList(Map<String, Object> params);
        Call<ResponseBody> getDetailData(Map<String, Object> params);
    }

    interface Presenter {

        /**
         * Takes no arguments and has no matching Model method in this contract.
         */
        void getAddInfo();

        void getDeviceTypeList(String contractId);

        void getDetail(String id);
    }

}
