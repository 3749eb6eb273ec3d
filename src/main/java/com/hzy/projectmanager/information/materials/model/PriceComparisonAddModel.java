/*
 * Turns the caller's arguments into unexecuted Retrofit calls spread over three services.
 * Dictionary lookups, supplier requirements, address lists and both send variants go to
 * PriceComparisonAddService, image upload goes to BidPurchaseAddService, and the information
 * request goes to LoginService. Each method builds a fresh service proxy and returns the Call
 * without sending it, so the caller controls when each request runs and in what order.
 */
package com.hzy.projectmanager.information.materials.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.login.service.LoginService;
import com.hzy.projectmanager.information.materials.contract.PriceComparisonAddContract;
import com.hzy.projectmanager.information.materials.service.BidPurchaseAddService;
import com.hzy.projectmanager.information.materials.service.PriceComparisonAddService;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class PriceComparisonAddModel implements PriceComparisonAddContract.Model {
    @Override
    public Call<ResponseBody> querydict(RequestBody requestBody) {
        PriceComparisonAddService service = RetrofitSingleton.getInstance().getRetrofit().create(PriceComparisonAddService.class);
        return service.querydict(requestBody);
    }

    /**
     * Goes to the same querydict service method as querydict, so the two lookups differ only in
     * the requestBody the caller passes.
     */
    @Override
    public Call<ResponseBody> querydictForPayMode(RequestBody requestBody) {
        PriceComparisonAddService service = RetrofitSingleton.getInstance().getRetrofit().create(PriceComparisonAddService.class);
        return service.querydict(requestBody);
    }

    @Override
    public Call<ResponseBody> getSupplierRequirement(String supplierId) {
        PriceComparisonAddService service = RetrofitSingleton.getInstance().getRetrofit().create(PriceComparisonAddService.class);
        return service.getSupplierRequirement(supplierId);
    }

    @Override
    public Call<ResponseBody> loginInformationRequest(RequestBody requestBody) {
        LoginService service = RetrofitSingleton.getInstance().getRetrofit().create(LoginService.class);
        return service.requestInformation(requestBody);
    }

    /**
     * The upload goes through BidPurchaseAddService rather than PriceComparisonAddService, and
     * fileName and the multipart image part are passed unchanged.
     */
    @Override
    public Call<ResponseBody> uploadImage(String fileName, MultipartBody.Part image) {
        BidPurchaseAddService service = RetrofitSingleton.getInstance().getRetrofit().create(BidPurchaseAddService.class);
        return service.uploadImage(fileName, image);
    }

    /**
     * Of the two send overloads, this one also forwards topPriceBody as a string ahead of
     * requestBody. The other overload forwards requestBody alone, and Java picks between them by
     * argument count.
     */
    @Override
    public Call<ResponseBody> send(String topPriceBody, RequestBody requestBody) {
        PriceComparisonAddService service = RetrofitSingleton.getInstance().getRetrofit().create(PriceComparisonAddService.class);
        return service.send(topPriceBody, requestBody);
    }

    @Override
    public Call<ResponseBody> send(RequestBody requestBody) {
        PriceComparisonAddService service = RetrofitSingleton.getInstance().getRetrofit().create(PriceComparisonAddService.class);
        return service.send(requestBody);
    }

    /**
     * topPurchaseCode and requestBody are forwarded in this order, and their placement in the
     * request is defined on the service interface.
     */
    @Override
    public Call<ResponseBody> getAddressList(String topPurchaseCode, RequestBody requestBody) {
        PriceComparisonAddService service = RetrofitSingleton.getInstance().getRetrofit().create(PriceComparisonAddService.class);
        return service.getAddressList(topPurchaseCode, requestBody);
    }
}
