/*
 * Declares the MVP roles for loading funds information identified by a record id, a fund id and a
 * supplier id. The Model exposes a single raw Retrofit Call. The View, however, has two success
 * callbacks taking different bean types, so the parsing step decides which one receives the
 * result.
 */
package com.hzy.projectmanager.function.money.contract;

import com.hzy.projectmanager.function.money.bean.ContractCollectionDetailsBean;
import com.hzy.projectmanager.function.money.bean.CreditContractActiveBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface CreditContractActiveContract {

    interface Model {

        Call<ResponseBody> fundsInfo(Map<String, Object> map);

    }

    interface View extends BaseMvpView {

        void onSuccess(CreditContractActiveBean creditContractActiveBean);

        /**
         * Receives a different bean type from onSuccess, although both come from the same single
         * Model call.
         */
        void onDetailSuccess(ContractCollectionDetailsBean creditContractBean);

        void onNoListSuccess(String message);

    }

    interface Presenter {
        /**
         * The three ids are separate Strings of the same type, so the compiler cannot catch a
         * swapped argument order.
         */
        void fundsInfo(String recordId, String fundsId, String supId);

    }
}
