/*
 * Declares the MVP roles for a paged, filtered list of construction contracts; the View receives a
 * ListconStructionContractsBean or an onNoListSuccess string.
 */
package com.hzy.projectmanager.function.contract.contract;

import com.hzy.projectmanager.function.contract.bean.ListconStructionContractsBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface ListconStructionContractsContract {
    interface Presenter {
        /**
         * Takes nine strings: the same seven as the ledger report's Presenter, plus projectId and
         * customerId.
         */
        void constructionList(String pageNum, String pageSize, String name, String reportDateStart, String reportDateEnd, String contractType, String status,
                String projectId, String customerId);
    }

    interface Model {
        /**
         * Takes all nine values as one parameter map and returns a Retrofit Call for the raw body.
         */
        Call<ResponseBody> constructionList(Map<String, Object> map);
    }

    interface View extends BaseMvpView {
        void onSuccess(ListconStructionContractsBean listconStructionContractsBean);

        void onNoListSuccess(String empty);
    }
}
