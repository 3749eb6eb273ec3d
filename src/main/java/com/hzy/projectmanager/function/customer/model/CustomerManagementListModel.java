/*
 * Serves the customer list screen's requests by creating Retrofit service proxies from the shared
 * singleton. Listing and deletion go to CustomerManagementListService, and address lookup goes to
 * DeviceInfoAddService. Each method returns an unexecuted Call.
 */
package com.hzy.projectmanager.function.customer.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.customer.contract.CustomerManagementListContract;
import com.hzy.projectmanager.function.customer.service.CustomerManagementListService;
import com.hzy.projectmanager.information.device.service.DeviceInfoAddService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class CustomerManagementListModel implements CustomerManagementListContract.Model {
    @Override
    public Call<ResponseBody> getCunstomerList(Map<String, Object> requestBody) {
        return RetrofitSingleton.getInstance().getRetrofit()
                .create(CustomerManagementListService.class).getCunstomerList(requestBody);
    }

    @Override
    public Call<ResponseBody> delete(Map<String, Object> requestBody) {
        // The map holds whatever identifies the customer to delete; this method adds nothing to
        // it.
        return RetrofitSingleton.getInstance().getRetrofit()
                .create(CustomerManagementListService.class).delete(requestBody);
    }

    @Override
    public Call<ResponseBody> getAddress(String code) {
        // One address endpoint from the device module serves every level, and the code argument
        // alone selects what is returned.
        return RetrofitSingleton.getInstance().getRetrofit()
                .create(DeviceInfoAddService.class).getAddress(code);
    }
}
