/*
 * MVP contract for a detail screen that loads either a product-side or a buyer-side record by id.
 * Each Presenter request maps to a Model method with the same name and id that yields a raw
 * Call<ResponseBody>. The View receives already parsed beans through onSuccess or
 * onSuccessForBuyer, or a message through onfailed, so whatever sits between them must do the
 * decoding.
 */
package com.hzy.projectmanager.information.materials.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.information.materials.bean.AskPriceBuyerDetailBean;
import com.hzy.projectmanager.information.materials.bean.AskPriceDetailBean;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface AskPriceDetailContract {
    interface Presenter {
        //获取详情
        void getDetailForProduct(String id);

        void getDetailForBuyer(String id);

        /**
         * No View callback pairs with this request, so its outcome is not reported back to the
         * screen through this contract.
         */
        void addVisitorsNumber(String id);
    }

    interface View extends BaseMvpView {
        void onSuccess(AskPriceDetailBean detail);

        void onSuccessForBuyer(AskPriceBuyerDetailBean detail);

        void onfailed(String msg);

    }

    interface Model {
        Call<ResponseBody> getDetailForProduct(String id);

        Call<ResponseBody> getDetailForBuyer(String id);

        Call<ResponseBody> addVisitorsNumber(String id);
    }
}
