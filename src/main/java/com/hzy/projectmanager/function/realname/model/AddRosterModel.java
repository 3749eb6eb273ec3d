/*
 * Supplies the two requests of the add-roster flow, each built from the shared Retrofit instance.
 * One is a multipart upload of form fields with icon, signature and photo parts, and the other is
 * a safety helmet list query. Both return an unexecuted Call that the caller must run.
 */
package com.hzy.projectmanager.function.realname.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.realname.contract.AddRosterContract;
import com.hzy.projectmanager.function.realname.service.AddRosterService;
import com.hzy.projectmanager.function.realname.service.SafetyHelmetListService;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class AddRosterModel implements AddRosterContract.Model {
    /**
     * icon_file and sign_file are single parts, while photos can carry any number of parts.
     */
    @Override
    public Call<ResponseBody> addRosterRequest(Map<String, RequestBody> params, MultipartBody.Part icon_file,
                                               MultipartBody.Part sign_file, List<MultipartBody.Part> photos) {
        return RetrofitSingleton.getInstance()
                .getRetrofit()
                .create(AddRosterService.class)
                .addRosterRequest(params,icon_file,sign_file,photos);
    }

    /**
     * The same SafetyHelmetListService request is also used by WorkerDetailModel.
     */
    @Override
    public Call<ResponseBody> getSafetyHelmet(Map<String, Object> params) {
        return RetrofitSingleton.getInstance()
                .getRetrofit()
                .create(SafetyHelmetListService.class).request(params);
    }
}
