/*
 * Forwards four BidBookAddService requests: getAllRoleList, getImageList, updateRoles and
 * saveImage. The three methods that take Map<String, Object> pass params straight through.
 * saveImage instead sends a RequestBody map together with a list of multipart file parts.
 */
package com.hzy.projectmanager.function.bid.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.bid.contract.BidBookAddContract;
import com.hzy.projectmanager.function.bid.service.BidBookAddService;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class BidBookAddModel implements BidBookAddContract.Model {

    @Override
    public Call<ResponseBody> getAllRoleList(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit().create(BidBookAddService.class).getAllRoleList(params);
    }

    @Override
    public Call<ResponseBody> getImageList(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit().create(BidBookAddService.class).getImageList(params);
    }

    @Override
    public Call<ResponseBody> updateRoles(Map<String, Object> params) {
        // Only the Call is returned; the request is sent when the caller enqueues or executes it.
        return RetrofitSingleton.getInstance().getRetrofit().create(BidBookAddService.class).updateRoles(params);
    }

    @Override
    public Call<ResponseBody> saveImage(Map<String, RequestBody> params , List<MultipartBody.Part> list) {
        // Callers must build each field as a RequestBody and each file as a MultipartBody.Part
        // before calling.
        return RetrofitSingleton.getInstance().getRetrofit().create(BidBookAddService.class).saveImage(params , list);
    }
}
