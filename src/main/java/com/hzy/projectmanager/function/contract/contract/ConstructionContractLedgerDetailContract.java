/*
 * Declares the MVP roles for loading one ledger entry's detail by id: the Model takes a parameter
 * map and returns an unsent Retrofit Call for the raw body, and the View receives an
 * IncomeContractDetilBean or an onNoListSuccess string.
 */
package com.hzy.projectmanager.function.contract.contract;

import com.hzy.projectmanager.function.contract.bean.IncomeContractDetilBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface ConstructionContractLedgerDetailContract {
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
