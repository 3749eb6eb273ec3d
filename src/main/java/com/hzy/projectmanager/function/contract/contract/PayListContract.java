/*
 * Declares the MVP roles for a contract's payment plan: the Presenter takes an id, the Model a
 * parameter map that yields a Retrofit Call, and the View receives a list of PayListBean for
 * PayListAdapter or an onNoListSuccess string.
 */
package com.hzy.projectmanager.function.contract.contract;

import com.hzy.projectmanager.function.contract.bean.PayListBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface PayListContract {
    interface Presenter {
        void getContractpaymentList(String id);
    }

    interface Model {
        Call<ResponseBody> getContractpaymentList(Map<String, Object> map);
    }

    interface View extends BaseMvpView {
        void onPayDetailSuccess(List<PayListBean> payListBeans);

        void onNoListSuccess(String empty);
    }
}
