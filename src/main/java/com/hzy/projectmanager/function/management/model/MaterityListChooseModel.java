/*
 * Builds a getMaterielList request on MaterialKanBanService from a data map through the shared
 * Retrofit instance and returns it unsent, sharing that endpoint with MaterialKanBanModel.
 */
package com.hzy.projectmanager.function.management.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.management.contract.MaterityListChooseContract;
import com.hzy.projectmanager.function.management.service.MaterialKanBanService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class MaterityListChooseModel implements MaterityListChooseContract.Model {
    @Override
    public Call<ResponseBody> getMaterielList(Map<String, Object> data) {
        return RetrofitSingleton.getInstance().getRetrofit().create(MaterialKanBanService.class).getMaterielList(data);
    }
}
