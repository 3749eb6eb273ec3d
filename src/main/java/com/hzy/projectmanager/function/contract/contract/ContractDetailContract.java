/*
 * Declares the MVP roles for contract detail by id: the Model returns an unsent Retrofit Call
 * built from a parameter map, and the View gets an IncomeContractDetilBean or an onNoListSuccess
 * string.
 */
package com.hzy.projectmanager.function.contract.contract;

import com.hzy.projectmanager.function.contract.bean.IncomeContractDetilBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface ContractDetailContract {
    interface Presenter {
        void getinfo(String id);
    }

    interface Model {
        Call<ResponseBody> getinfo(Map<String, Object> map);
    }

    interface View extends BaseMvpView {
        void onSuccess(IncomeContractDetilBean incomeContractDetilBean);

        void onNoListSuccess(String empty);
    }
}
