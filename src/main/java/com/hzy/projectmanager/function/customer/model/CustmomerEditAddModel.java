/*
 * Turns the customer create and edit requests into Retrofit calls. Each method creates a new
 * service proxy from RetrofitSingleton's shared Retrofit and returns the call unexecuted. Maps and
 * file parts are passed through exactly as the presenter built them. Five methods use
 * CustmomerEditAddService, and area uses SupplierEditAddService.
 */
package com.hzy.projectmanager.function.customer.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.customer.contract.CustmomerEditAddContract;
import com.hzy.projectmanager.function.customer.service.CustmomerEditAddService;
import com.hzy.projectmanager.function.supplier.service.SupplierEditAddService;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class CustmomerEditAddModel implements CustmomerEditAddContract.Model {
    @Override
    public Call<ResponseBody> save(Map<String, RequestBody> requestBody, List<MultipartBody.Part> file) {
        // The map supplies the named text parts and the list supplies the file parts of a single
        // multipart request.
        return RetrofitSingleton.getInstance().getRetrofit()
                .create(CustmomerEditAddService.class).SAVE(requestBody, file);
    }

    @Override
    public Call<ResponseBody> update(Map<String, RequestBody> requestBody, List<MultipartBody.Part> file) {
        // Takes the same arguments as save but goes to the service's UPDATE method, so any
        // customer id must already be in the map.
        return RetrofitSingleton.getInstance().getRetrofit()
                .create(CustmomerEditAddService.class).UPDATE(requestBody, file);
    }

    @Override
    public Call<ResponseBody> getDictValue(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit()
                .create(CustmomerEditAddService.class).getDictValue(map);
    }

    @Override
    public Call<ResponseBody> checkUscc(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit()
                .create(CustmomerEditAddService.class).checkUscc(map);
    }

    @Override
    public Call<ResponseBody> detail(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit()
                .create(CustmomerEditAddService.class).detail(map);
    }

    @Override
    public Call<ResponseBody> area(Map<String, Object> map) {
        // Area data comes from the supplier module's service, so a change there also affects this
        // screen.
        return RetrofitSingleton.getInstance().getRetrofit()
                .create(SupplierEditAddService.class).area(map);
    }
}
