/*
 * Builds Retrofit calls for the add follow-up screen. Each call creates a service proxy from the
 * shared RetrofitSingleton instance and passes the caller's map unchanged. The two methods use two
 * different service interfaces.
 */
package com.hzy.projectmanager.function.customer.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.customer.contract.ContactFeedAddContract;
import com.hzy.projectmanager.function.customer.service.ContactFeedAddService;
import com.hzy.projectmanager.function.customer.service.CustomerManagementListService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ContactFeedAddModel implements ContactFeedAddContract.Model {
    @Override
    public Call<ResponseBody> getConstantList(Map<String, Object> map) {
        // getConstantList is served by ContactFeedAddService's detail method, not by a method
        // named for constants.
        return RetrofitSingleton.getInstance().getRetrofit()
                .create(ContactFeedAddService.class).detail(map);
    }

    @Override
    public Call<ResponseBody> getCustomerList(Map<String, Object> requestBody) {
        // Reuses the customer list request of CustomerManagementListService, the same call
        // CustomerManagementListModel makes.
        return RetrofitSingleton.getInstance().getRetrofit()
                .create(CustomerManagementListService.class).getCunstomerList(requestBody);
    }
}
