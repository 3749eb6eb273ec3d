/*
 * Supplies LabourContract with four Retrofit calls. Each takes a RequestBody built by the caller,
 * and all of them go to LabourService. Nothing runs here: a returned Call starts its request only
 * when the caller executes or enqueues it. That caller must parse and close the raw ResponseBody
 * it yields.
 */
package com.hzy.projectmanager.information.labour.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.information.labour.contract.LabourContract;
import com.hzy.projectmanager.information.labour.service.LabourService;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class LabourModel implements LabourContract.Model {
    @Override
    public Call<ResponseBody> getLabour(RequestBody requestBody) {
        return RetrofitSingleton.getInstance().getRetrofit().create(LabourService.class).getLabour(requestBody);
    }

    @Override
    public Call<ResponseBody> getClass(RequestBody requestBody) {
        // This getClass takes a RequestBody, so it is an overload of the service method and not
        // Object.getClass().
        return RetrofitSingleton.getInstance().getRetrofit().create(LabourService.class).getClass(requestBody);
    }

    @Override
    public Call<ResponseBody> getClassInfo(RequestBody requestBody) {
        return RetrofitSingleton.getInstance().getRetrofit().create(LabourService.class).getClassInfo(requestBody);
    }

    @Override
    public Call<ResponseBody> getPeopleInfo(RequestBody requestBody) {
        return RetrofitSingleton.getInstance().getRetrofit().create(LabourService.class).getPeopleInfo(requestBody);
    }
}
