/*
 * Gives the device information add flow its three network calls. These are a dictionary lookup
 * through PriceComparisonAddService, a login through LoginService, and the submission through
 * DeviceRequirementAddService. Each method gets a service proxy from the shared Retrofit instance
 * and returns the Call without running it. Nothing goes over the network until the caller enqueues
 * or executes it.
 */
package com.hzy.projectmanager.information.device.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.login.service.LoginService;
import com.hzy.projectmanager.information.device.contract.DeviceInfoAddContract;
import com.hzy.projectmanager.information.device.service.DeviceRequirementAddService;
import com.hzy.projectmanager.information.materials.service.PriceComparisonAddService;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class DeviceInfoAddModel implements DeviceInfoAddContract.Model {

    @Override
    public Call<ResponseBody> querydict(RequestBody requestBody) {
        return RetrofitSingleton.getInstance().getRetrofit().create(PriceComparisonAddService.class).querydict(requestBody);
    }

    @Override
    public Call<ResponseBody> loginInformationRequest(RequestBody requestBody) {
        return RetrofitSingleton.getInstance().getRetrofit().create(LoginService.class).requestInformation(requestBody);
    }

    @Override
    public Call<ResponseBody> send(final String tokenId, final RequestBody requestBody) {
        return RetrofitSingleton.getInstance().getRetrofit().create(DeviceRequirementAddService.class).send(tokenId,requestBody);
    }
}
