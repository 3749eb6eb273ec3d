/*
 * Supplies the presenter's logout and avatar-upload calls by building a MineNewService proxy from
 * the shared Retrofit instance and returning the Call without executing it.
 */
package com.hzy.projectmanager.information.main.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.information.main.contract.MineNewContract;
import com.hzy.projectmanager.information.main.service.MineNewService;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class MineNewModel implements MineNewContract.Model {

    @Override
    public Call<ResponseBody> onExit(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit().create(MineNewService.class).onExit(params);
    }

    @Override
    public Call<ResponseBody> uploadUserIconRequest(Map<String, RequestBody> params, MultipartBody.Part icon) {
        // The uuid text parts and the image part go in one multipart request; the caller decides
        // when to enqueue the Call.
        return RetrofitSingleton.getInstance().getRetrofit().create(MineNewService.class).uploadIcon(params,icon);
    }
}
