/*
 * Builds unexecuted Retrofit calls for supplier lists and login information. Supplier requests go
 * to MySupplierForAskPriceService and the information request goes to LoginService. Each Call is
 * returned without being sent, which leaves execution and the parsing of the raw body to the
 * caller.
 */
package com.hzy.projectmanager.information.materials.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.login.service.LoginService;
import com.hzy.projectmanager.information.materials.contract.MySupplierForAskPriceContract;
import com.hzy.projectmanager.information.materials.service.MySupplierForAskPriceService;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class MySupplierForAskPriceModel implements MySupplierForAskPriceContract.Model {
    @Override
    public Call<ResponseBody> loginInformationRequest(RequestBody requestBody) {
        LoginService service = RetrofitSingleton.getInstance().getRetrofit().create(LoginService.class);
        return service.requestInformation(requestBody);
    }

    /**
     * productId and body are passed on in this order to the service method of the same name.
     */
    @Override
    public Call<ResponseBody> getSupplierMyList(String productId, RequestBody body) {
        return RetrofitSingleton.getInstance().getRetrofit().create(MySupplierForAskPriceService.class)
                .getSupplierMyList(productId, body);
    }

    /**
     * Passes the map straight through without copying it. How its keys become request parameters
     * is decided by the annotation on MySupplierForAskPriceService.
     */
    @Override
    public Call<ResponseBody> getSupplierListForManager(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(MySupplierForAskPriceService.class)
                .getSupplierListForManager(map);
    }
}
