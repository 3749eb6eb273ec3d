/*
 * MVP contract for submitting a joint purchase: the Presenter takes six text fields, the Model
 * sends a RequestBody to a named endpoint, and the View hears success or a message.
 */
package com.hzy.projectmanager.information.materials.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.information.materials.bean.PriceComparisonSuccessBean;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public interface UnionPurchaseAddContract {
    /**
     * All six inputs are Strings in fixed order; contact phone and address are not typed or
     * checked here.
     */
    interface Presenter {
        void send(String title,
                  String goods,
                  String contactName,
                  String contactPhone,
                  String address,
                  String remark);

    }

    interface View extends BaseMvpView {
        void onSuccess(PriceComparisonSuccessBean priceComparisonSuccessBean);

        void onFailed(String msg);
    }

    interface Model {
        /**
         * urlName selects the endpoint, so the same body shape can target different addresses.
         */
        Call<ResponseBody> send(String urlName, RequestBody body);

        Call<ResponseBody> loginInformationRequest(RequestBody body);
    }
}
