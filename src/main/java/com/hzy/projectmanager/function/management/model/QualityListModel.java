/*
 * Passes a data map to getInspectionBasicList on QualityListService through the shared Retrofit
 * instance and returns the Call unsent.
 */
package com.hzy.projectmanager.function.management.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.management.contract.QualityListContract;
import com.hzy.projectmanager.function.management.service.QualityListService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class QualityListModel  implements QualityListContract.Model{
    @Override
    public Call<ResponseBody> getInspectionBasicList(Map<String, Object> data) {
        // Sending, retrying and parsing the body are left to the caller.
        return RetrofitSingleton.getInstance().getRetrofit().create(QualityListService.class).getInspectionBasicList(data);
    }
}
