/*
 * Creates the Retrofit calls behind adding a bidding or purchasing entry. These cover dictionary
 * lookup, loading a tender by id, fetching login information, uploading an image with a token, and
 * submitting the entry. The entry goes either as a single body or as multipart fields with
 * attached files. Each method asks the shared RetrofitSingleton for a service proxy and returns an
 * unstarted Call, so the presenter decides when and how each request runs.
 */
package com.hzy.projectmanager.information.materials.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.login.service.LoginService;
import com.hzy.projectmanager.information.materials.contract.BidPurchaseAddContract;
import com.hzy.projectmanager.information.materials.service.BidPurchaseAddService;
import com.hzy.projectmanager.information.materials.service.PriceComparisonAddService;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 竞价、采购 新增 Model
 */

public class BidPurchaseAddModel implements BidPurchaseAddContract.Model {
    @Override
    public Call<ResponseBody> querydict(RequestBody keyword) {
        // Dictionary lookup is served by PriceComparisonAddService, not BidPurchaseAddService.
        return RetrofitSingleton.getInstance().getRetrofit().create(PriceComparisonAddService.class).querydict(keyword);
    }

    @Override
    public Call<ResponseBody> getTender(String id) {
        return RetrofitSingleton.getInstance().getRetrofit().create(BidPurchaseAddService.class).getTender(id);
    }

    @Override
    public Call<ResponseBody> send(String id, RequestBody body) {
        return RetrofitSingleton.getInstance().getRetrofit().create(BidPurchaseAddService.class).send(id, body);
    }

    @Override
    public Call<ResponseBody> sendNew(String id, Map<String, RequestBody> bodyMap, List<MultipartBody.Part> partList) {
        // The text values in bodyMap and the MultipartBody parts in partList are forwarded
        // unchanged, together with the id, in one request.
        return RetrofitSingleton.getInstance().getRetrofit().create(BidPurchaseAddService.class).sendNew(id, bodyMap, partList);
    }

    @Override
    public Call<ResponseBody> loginInformationRequest(RequestBody body) {
        // Login information comes from LoginService in the login module.
        return RetrofitSingleton.getInstance().getRetrofit().create(LoginService.class).requestInformation(body);
    }

    @Override
    public Call<ResponseBody> uploadImage(String token, MultipartBody.Part file) {
        return RetrofitSingleton.getInstance().getRetrofit().create(BidPurchaseAddService.class).uploadImage(token, file);
    }
}
