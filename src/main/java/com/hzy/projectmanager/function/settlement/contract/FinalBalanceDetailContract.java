/*
 * Final-balance detail contract: the presenter loads one record by id, loads bond data for a
 * project and contract, and submits an edit. Model calls take query maps. The view gets a
 * FinalBalanceDetailBean, two bond lists as ArrayList<BondBean>, an edit result string or an
 * empty-result callback.
 */
package com.hzy.projectmanager.function.settlement.contract;

import com.hzy.projectmanager.function.settlement.bean.BondBean;
import com.hzy.projectmanager.function.settlement.bean.FinalBalanceDetailBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface FinalBalanceDetailContract {
    interface Model {
        Call<ResponseBody> getData(Map<String, Object> map);

        Call<ResponseBody> edit(Map<String, Object> map);
        Call<ResponseBody> getBidFileBuyById(Map<String, Object> stringObjectMap);
    }

    interface View extends BaseMvpView {
        void onSuccess(FinalBalanceDetailBean items);

        void onNoListSuccessful();

        void onNoListSuccessful(String msg);

        /**
         * Takes an ArrayList rather than a List, as onFhSuccess does; both carry the same element
         * type.
         */
        void onZkSuccess(ArrayList<BondBean> results);

        void onFhSuccess(ArrayList<BondBean> results);

        void onEditSuccess(String s);
    }

    interface Presenter {
        void getBidFileBuyById(String userId);

        /**
         * Takes projectId first and contractId second.
         */
        void getBondDetail(String projectId, String contractId);

        /**
         * Eight string parameters, with money and time already formatted as text. voucherId comes
         * last.
         */
        void edit(String userId,String projectId,String voucherOneTime,String voucherMoney,
                  String voucherName,String voucherCode,String voucherRemark,String voucherId);
    }
}
