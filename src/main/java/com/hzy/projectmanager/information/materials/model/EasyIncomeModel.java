/*
 * Creates the Retrofit calls for simple stock-in. Dictionary lookup goes through
 * PriceComparisonAddService, login information through LoginService, and the submission through
 * EasyIncomeService. Every method returns an unstarted Call and keeps no state, so one instance
 * can serve any number of requests.
 */
package com.hzy.projectmanager.information.materials.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.login.service.LoginService;
import com.hzy.projectmanager.information.materials.contract.EasyIncomeContract;
import com.hzy.projectmanager.information.materials.service.EasyIncomeService;
import com.hzy.projectmanager.information.materials.service.PriceComparisonAddService;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 简易入库 Model
 */

public class EasyIncomeModel implements EasyIncomeContract.Model {
    @Override
    public Call<ResponseBody> querydict(RequestBody keyword) {
        return RetrofitSingleton.getInstance().getRetrofit().create(PriceComparisonAddService.class).querydict(keyword);
    }

    @Override
    public Call<ResponseBody> loginInformationRequest(RequestBody body) {
        return RetrofitSingleton.getInstance().getRetrofit().create(LoginService.class).requestInformation(body);
    }

    @Override
    public Call<ResponseBody> send(String token, Map<String, RequestBody> map, List<MultipartBody.Part> partList) {
        // The token, the text values in map and the file parts in partList are forwarded unchanged
        // as one request.
        return RetrofitSingleton.getInstance().getRetrofit().create(EasyIncomeService.class).send(token, map, partList);
    }
}
