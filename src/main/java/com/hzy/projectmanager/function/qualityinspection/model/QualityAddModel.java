/*
 * Builds Retrofit calls for the quality-add screen. Each method creates a QualityAddService proxy
 * from the shared RetrofitSingleton and returns the Call without running it, so the caller decides
 * when to enqueue it. Maps and bodies are passed through unchanged.
 */
package com.hzy.projectmanager.function.qualityinspection.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.qualityinspection.contract.QualityAddContract;
import com.hzy.projectmanager.function.qualityinspection.service.QualityAddService;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class QualityAddModel implements QualityAddContract.Model {
    @Override
    public Call<ResponseBody> getZhiType(Map<String, Object> map) {
        // getZhiType maps to the service's getOneLevel and getZhiContent to getTwoLevel.
        // Retrofit's create builds a fresh service proxy on every call.
        return RetrofitSingleton.getInstance().getRetrofit().create(QualityAddService.class).getOneLevel(map);
    }

    @Override
    public Call<ResponseBody> getZhiContent(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(QualityAddService.class).getTwoLevel(map);
    }

    @Override
    public Call<ResponseBody> getDictValue(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(QualityAddService.class).getDictValue(map);
    }

    @Override
    public Call<ResponseBody> saveData(RequestBody requestBody) {
        return RetrofitSingleton.getInstance().getRetrofit().create(QualityAddService.class).save(requestBody);
    }


    @Override
    public Call<ResponseBody> savePic(Map<String, RequestBody> map, List<MultipartBody.Part> list) {
        // The text parts in map and the file parts in list go out together as one multipart
        // request.
        return RetrofitSingleton.getInstance().getRetrofit().create(QualityAddService.class).savePic(map, list);
    }
}
