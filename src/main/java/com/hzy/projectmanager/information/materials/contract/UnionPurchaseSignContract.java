/*
 * MVP contract for signing up to a joint purchase, with the same six-field send, named-endpoint
 * Model call and success or failure callbacks as the add contract.
 */
package com.hzy.projectmanager.information.materials.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.information.materials.bean.PriceComparisonSuccessBean;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public interface UnionPurchaseSignContract {
    /**
     * Fields arrive as plain Strings in fixed order, so a swapped contact name and phone still
     * compiles.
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
        Call<ResponseBody> send(String urlName, RequestBody body);

        /**
         * No Presenter method pairs with this call, so it is reachable only through the Model.
         */
        Call<ResponseBody> loginInformationRequest(RequestBody body);
    }
}
