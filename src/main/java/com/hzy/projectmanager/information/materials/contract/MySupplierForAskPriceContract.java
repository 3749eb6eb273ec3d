/*
 * MVP contract for picking suppliers for a price inquiry. The Presenter can add, search, replace
 * the list, and load either the user's own suppliers or a paged manager list. Every outcome
 * reaches the View through one onSuccess list callback or onFailed, so the screen cannot tell from
 * the callback which request produced the list.
 */
package com.hzy.projectmanager.information.materials.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.information.materials.bean.MySupplierForAskPriceBean;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public interface MySupplierForAskPriceContract {
    interface Presenter {
        void addSupplier(MySupplierForAskPriceBean bean);

        void searchSupplier(String keyWord);

        /**
         * Hands a whole list to the Presenter; there is no matching Model call, so no request is
         * implied by this method's contract.
         */
        void setSupplierList(List<MySupplierForAskPriceBean> myList);

        void getSupplierMyList();

        void getSupplierListForManager(int page);

    }

    interface View extends BaseMvpView {
        void onSuccess(List<MySupplierForAskPriceBean> list);

        void onFailed(String msg);

    }

    interface Model {
        Call<ResponseBody> loginInformationRequest(RequestBody body);

        /**
         * Query parameters go in as a Map rather than a body.
         */
        Call<ResponseBody> getSupplierListForManager(Map<String, Object> options);

        Call<ResponseBody> getSupplierMyList(String memberId, RequestBody body);

    }
}
