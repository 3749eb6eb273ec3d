/*
 * MVP contract for bid-inviting and purchase listings: a filtered list, a single detail and a
 * purchase list. The Presenter takes typed arguments while every Model call takes a RequestBody,
 * so the Presenter side must pack those arguments into a body before calling the Model. Each
 * result reaches the View as a parsed bean through its own callback, and onFailed carries any
 * error text.
 */
package com.hzy.projectmanager.information.materials.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.information.materials.bean.BidInvitingPurchasingBean;
import com.hzy.projectmanager.information.materials.bean.BidPurchaseDetailBean;
import com.hzy.projectmanager.information.materials.bean.BidPurchaseListResultBean;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public interface BidInvitingPurchasingContract {
    interface Presenter {
        //获取数据
        void getData(String searchKey, String city, String workCategorys, int pageNumber, int pageSize);
        void getDetail(String id);
        /**
         * Page is an int but rows and date are Strings, so callers must pass rows already written
         * as text.
         */
        void getPurchaseList(String afficheType,String type, String keyword, String state, int page, String rows, String date);

    }

    interface View extends BaseMvpView {
        void onSuccess(BidInvitingPurchasingBean bidInvitingPurchasingBean);
        void onGetDetail(BidPurchaseDetailBean detail);
        void onGetPurchaseList(BidPurchaseListResultBean detail);

        void onFailed(String msg);
    }

    interface Model {
        /**
         * No Presenter method pairs with this call, so it is reachable only through the Model.
         */
        Call<ResponseBody> loginInformationRequest(RequestBody body);
        Call<ResponseBody> getData(RequestBody body);
        /**
         * The tender id travels apart from the body, so both must be supplied for one detail
         * request.
         */
        Call<ResponseBody> getDetail(String tendId,RequestBody body);
        Call<ResponseBody> getPurchaseList(RequestBody body);

    }
}
