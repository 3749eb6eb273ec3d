/*
 * Gives the device requirement add flow the same three calls as DeviceInfoAddModel. These are a
 * dictionary lookup via PriceComparisonAddService, a login via LoginService, and a token-bearing
 * submission via DeviceRequirementAddService. Each builds a proxy from the shared Retrofit
 * instance and returns the Call unexecuted for the caller to enqueue.
 */
package com.hzy.projectmanager.information.device.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.login.service.LoginService;
import com.hzy.projectmanager.information.device.contract.DeviceRequirementAddContract;
import com.hzy.projectmanager.information.device.service.DeviceRequirementAddService;
import com.hzy.projectmanager.information.materials.service.PriceComparisonAddService;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class DeviceRequirementAddModel implements DeviceRequirementAddContract.Model {
    @Override
    public Call<ResponseBody> querydict(RequestBody requestBody) {
        return RetrofitSingleton.getInstance().getRetrofit().create(PriceComparisonAddService.class).querydict(requestBody);
    }

    @Override
    public Call<ResponseBody> loginInformationRequest(RequestBody requestBody) {
        return RetrofitSingleton.getInstance().getRetrofit().create(LoginService.class).requestInformation(requestBody);
    }

    @Override
    public Call<ResponseBody> send(String tokenId, RequestBody requestBody) {
        return RetrofitSingleton.getInstance().getRetrofit().create(DeviceRequirementAddService.class).send(tokenId,requestBody);
    }
}
