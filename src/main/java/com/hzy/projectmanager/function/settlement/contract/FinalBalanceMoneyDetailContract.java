/*
 * Final-balance money detail contract: the presenter loads one record by a single id and submits
 * an edit. The model takes query maps and returns Retrofit calls with raw bodies. The view gets a
 * FinalBalanceMoneyDetailBean, an edit result string or an empty-result callback.
 */
package com.hzy.projectmanager.function.settlement.contract;

import com.hzy.projectmanager.function.settlement.bean.FinalBalanceMoneyDetailBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface FinalBalanceMoneyDetailContract {
    interface Model {
        Call<ResponseBody> getBidFileBuyById(Map<String, Object> map);

        Call<ResponseBody> edit(Map<String, Object> map);
    }

    interface View extends BaseMvpView {
        void onSuccess(FinalBalanceMoneyDetailBean items);

        void onNoListSuccessful();

        void onNoListSuccessful(String msg);

        void onEditSuccess(String s);
    }

    interface Presenter {
        void getBidFileBuyById(String userId);

        /**
         * Eight string parameters in the same order as FinalBalanceDetailContract's edit, with
         * voucherId last.
         */
        void edit(String userId, String projectId, String voucherOneTime, String voucherMoney,
                  String voucherName, String voucherCode, String voucherRemark, String voucherId);
    }
}
