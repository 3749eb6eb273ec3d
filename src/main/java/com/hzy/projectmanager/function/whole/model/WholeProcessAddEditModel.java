/*
 * Thin Retrofit-backed model for the add/edit screen. Each method asks the shared Retrofit
 * instance for a service proxy and returns an unstarted Call, leaving enqueueing and response
 * parsing to the presenter. save and edit send a multipart request made of text fields plus file
 * parts, while getInfo reuses the detail-list service.
 */
package com.hzy.projectmanager.function.whole.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.whole.contract.WholeProcessAddEditContract;
import com.hzy.projectmanager.function.whole.service.WholeProcessAddEditService;
import com.hzy.projectmanager.function.whole.service.WholeProcessListDetailService;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class WholeProcessAddEditModel implements WholeProcessAddEditContract.Model {
    @Override
    public Call<ResponseBody> save(Map<String, RequestBody> infoMap, List<MultipartBody.Part> fileMap) {
        return RetrofitSingleton.getInstance().getRetrofit().create(
                WholeProcessAddEditService.class).save(infoMap, fileMap);
    }

    @Override
    public Call<ResponseBody> edit(Map<String, RequestBody> infoMap, List<MultipartBody.Part> fileMap) {
        return RetrofitSingleton.getInstance().getRetrofit().create(
                WholeProcessAddEditService.class).edit(infoMap, fileMap);
    }


    @Override
    public Call<ResponseBody> getInfo(Map<String, Object> map) {
        // getInfo goes through WholeProcessListDetailService, the same service
        // WholeProcessListDetailModel uses, so both screens receive the same detail payload.
        return RetrofitSingleton.getInstance().getRetrofit().create(
                WholeProcessListDetailService.class).getInfo(map);
    }
}
