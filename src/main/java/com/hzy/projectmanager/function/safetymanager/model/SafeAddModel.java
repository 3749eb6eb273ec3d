/*
 * Provides the network calls for creating a safety check: check types, item check types, saving
 * the record and uploading pictures. Every method follows the same steps: get the shared Retrofit
 * instance from RetrofitSingleton, create a SafeAddService proxy, and return the resulting Call.
 * The call has not yet run, so the caller decides whether to enqueue or execute it. The class
 * keeps no state between calls.
 */
package com.hzy.projectmanager.function.safetymanager.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.safetymanager.contract.SafeAddContract;
import com.hzy.projectmanager.function.safetymanager.service.SafeAddService;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Retrofit;

public class SafeAddModel implements SafeAddContract.Model {

    @Override
    public Call<ResponseBody> getCheckType(Map<String, Object> s) {
        Retrofit retrofit = RetrofitSingleton.getInstance().getRetrofit();
        // A new service proxy is created on every call rather than cached in a field.
        SafeAddService service = retrofit.create(SafeAddService.class);
        return service.getCheckType(s);
    }

    @Override
    public Call<ResponseBody> getItemCheckType(Map<String, Object> s) {
        Retrofit retrofit = RetrofitSingleton.getInstance().getRetrofit();
        SafeAddService service = retrofit.create(SafeAddService.class);
        return service.getItemCheckType(s);
    }

    @Override
    public Call<ResponseBody> save(RequestBody body) {
        Retrofit retrofit = RetrofitSingleton.getInstance().getRetrofit();
        SafeAddService service = retrofit.create(SafeAddService.class);
        // The contract's save maps onto the service's doSave endpoint, with the body passed
        // through unchanged.
        return service.doSave(body);
    }

    @Override
    public Call<ResponseBody> savePic(Map<String, RequestBody> params, List<MultipartBody.Part> list) {
        Retrofit retrofit = RetrofitSingleton.getInstance().getRetrofit();
        SafeAddService service = retrofit.create(SafeAddService.class);
        // Text fields go in as named RequestBody parts alongside the file parts, forming one
        // multipart request.
        return service.savePic(params, list);
    }
}
