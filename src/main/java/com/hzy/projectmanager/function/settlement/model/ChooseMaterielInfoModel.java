/*
 * Fetches the bid project list for the material picker by creating a ChooseMaterielInfoService
 * proxy from the shared Retrofit instance. The params map is passed through as given and the Call
 * comes back unexecuted.
 */
package com.hzy.projectmanager.function.settlement.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.settlement.contract.ChooseMaterielInfoContract;
import com.hzy.projectmanager.function.settlement.service.ChooseMaterielInfoService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ChooseMaterielInfoModel implements ChooseMaterielInfoContract.Model {
    @Override
    public Call<ResponseBody> getBidProjectList(Map<String, Object> params) {
        return RetrofitSingleton.getInstance()
                .getRetrofit()
                .create(ChooseMaterielInfoService.class)
                .getBidProjectList(params);
    }
}
