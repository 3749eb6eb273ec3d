/*
 * Builds the alarm list request: each call asks the shared Retrofit instance for a service proxy
 * and returns its unsent Call, so the caller must enqueue or execute it.
 */
package com.hzy.projectmanager.function.tower.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.tower.contract.AlarmRecordContract;
import com.hzy.projectmanager.function.tower.service.AlarmRecordService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class AlarmRecordModel implements AlarmRecordContract.Model {

    @Override
    public Call<ResponseBody> getSOSList(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(AlarmRecordService.class).getSOSList(map);
    }
}
