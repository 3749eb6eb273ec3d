/*
 * Declares the contract for loading the address list: the presenter's single fetch, the view's
 * list or message callbacks, and two model calls, a token-free login and a token-taking list
 * request.
 */
package com.hzy.projectmanager.information.shopping.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.information.shopping.bean.AddressManageBean;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public interface AddressManageContract {
    interface View extends BaseMvpView {

        void onSuccess(List<AddressManageBean.ContentBeanX.ContentBean> data);

        void onFail(String message);

    }
    interface Presenter {

        void getAddressList();

    }

    interface Model {
        Call<ResponseBody> loginInformationRequest(RequestBody body);

        Call<ResponseBody> getAddressList(String tokenId, RequestBody body);
    }
}
