/*
 * Reads the customer list through CustomerManagementListService from the customer package rather
 * than through a bid service, so this model depends on that package's endpoint.
 */
package com.hzy.projectmanager.function.bid.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.bid.contract.BidCustomerContract;
import com.hzy.projectmanager.function.customer.service.CustomerManagementListService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class BidCustomerModel implements BidCustomerContract.Model {

    @Override
    public Call<ResponseBody> getCunstomerList(Map<String, Object> params) {
        // The Call is returned unstarted; the caller must enqueue or execute it.
        return RetrofitSingleton.getInstance().getRetrofit().create(CustomerManagementListService.class).getCunstomerList(params);
    }
}
