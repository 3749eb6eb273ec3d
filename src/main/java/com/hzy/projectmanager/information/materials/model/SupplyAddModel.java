/*
 * Creates the Retrofit calls used when adding a supply entry, drawing on five service interfaces.
 * Dictionary lookup comes from PriceComparisonAddService, units and image upload from
 * BidPurchaseAddService, and addresses from DeviceInfoAddService. Login information comes from
 * LoginService, while brand, type-by-code and the final submission come from SupplyAddService.
 * Each method fetches the shared Retrofit instance and returns an unstarted Call, so the presenter
 * controls execution.
 */
package com.hzy.projectmanager.information.materials.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.login.service.LoginService;
import com.hzy.projectmanager.information.device.service.DeviceInfoAddService;
import com.hzy.projectmanager.information.materials.contract.SupplyAddContract;
import com.hzy.projectmanager.information.materials.service.BidPurchaseAddService;
import com.hzy.projectmanager.information.materials.service.PriceComparisonAddService;
import com.hzy.projectmanager.information.materials.service.SupplyAddService;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 供应信息 添加 model
 */

public class SupplyAddModel implements SupplyAddContract.Model {
    @Override
    public Call<ResponseBody> querydict(RequestBody keyword) {
        return RetrofitSingleton.getInstance().getRetrofit().create(PriceComparisonAddService.class).querydict(keyword);
    }

    @Override
    public Call<ResponseBody> getBrand(RequestBody body) {
        return RetrofitSingleton.getInstance().getRetrofit().create(SupplyAddService.class).getBrand(body);
    }

    @Override
    public Call<ResponseBody> queryUnit(String id) {
        // Units are looked up by id through the purchasing service rather than through
        // SupplyAddService.
        return RetrofitSingleton.getInstance().getRetrofit().create(BidPurchaseAddService.class).queryUnit(id);
    }

    @Override
    public Call<ResponseBody> getTypeByCode(RequestBody body) {
        // The contract method getTypeByCode maps onto the service method getTypeByCodeData.
        return RetrofitSingleton.getInstance().getRetrofit().create(SupplyAddService.class).getTypeByCodeData(body);
    }

    @Override
    public Call<ResponseBody> loginInformationRequest(RequestBody body) {
        return RetrofitSingleton.getInstance().getRetrofit().create(LoginService.class).requestInformation(body);
    }

    @Override
    public Call<ResponseBody> getAddress(String code) {
        // Address data is looked up by code through the device module's service.
        return RetrofitSingleton.getInstance().getRetrofit().create(DeviceInfoAddService.class).getAddress(code);
    }

    @Override
    public Call<ResponseBody> uploadImage(String token, MultipartBody.Part file) {
        return RetrofitSingleton.getInstance().getRetrofit().create(BidPurchaseAddService.class).uploadImage(token, file);
    }

    @Override
    public Call<ResponseBody> send(String token, RequestBody params) {
        // Unlike the stock-in and stock-out models, the submission here is a single RequestBody
        // sent with the token, not multipart parts.
        return RetrofitSingleton.getInstance().getRetrofit().create(SupplyAddService.class).send(token, params);
    }
}
