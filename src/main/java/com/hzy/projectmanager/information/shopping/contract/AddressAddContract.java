/*
 * Declares the view callbacks, presenter actions and network calls for creating, editing and
 * deleting an address. The model hands back unexecuted Retrofit calls; the login call takes no
 * token, while save, modify and delete each take the token that login yields.
 */
package com.hzy.projectmanager.information.shopping.contract;

import com.hzy.modulebase.mvp.BaseMvpView;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public interface AddressAddContract {
    interface View extends BaseMvpView {

        void onSuccess();
        void onDeleteSuccess();

        void onFail(String message);

    }
    interface Presenter {

        void save(String id,String name,String mobile,String zipno,String province,String city,String county,String detailedAddress);

        void delete(String id);


    }

    interface Model {
        Call<ResponseBody> loginInformationRequest(RequestBody body);

        Call<ResponseBody> save(String tokenId, RequestBody body);

        Call<ResponseBody> modify(String tokenId, RequestBody body);
        Call<ResponseBody> delete(String tokenId, RequestBody body);

    }
}
