/*
 * Declares the MVP roles for a paged contract ledger report: the Presenter takes the page, filter
 * and date-range values as separate strings, and the View receives either a
 * ConstructionContractLedgerBean or an onNoListSuccess call with a string.
 */
package com.hzy.projectmanager.function.contract.contract;

import com.hzy.projectmanager.function.contract.bean.ConstructionContractLedgerBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface ConstructionContractLedgerContract {
    interface Presenter {
        void getContractReport(String pageNum, String pageSize, String name, String reportDateStart, String reportDateEnd, String contractType, String status);
    }

    interface Model {
        /**
         * Takes all filters as one parameter map and returns a Retrofit Call for the raw body,
         * which sends nothing until execute or enqueue is called.
         */
        Call<ResponseBody> getContractReport(Map<String, Object> map);
    }

    interface View extends BaseMvpView {
        void onSuccess(ConstructionContractLedgerBean bean);

        void onNoListSuccess(String empty);
    }
}
