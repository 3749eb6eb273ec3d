/*
 * Serves the engineering visa edit screen from two Retrofit services. EngineeringVisaDetailService
 * handles loading a record, the contract types by project and the multipart save, while
 * ListOfVisaService handles the list lookup. Each method builds its service proxy from the shared
 * RetrofitSingleton and returns the Call unexecuted.
 */
package com.hzy.projectmanager.function.settlement.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.settlement.contract.EngineeringVisaEditContract;
import com.hzy.projectmanager.function.settlement.service.EngineeringVisaDetailService;
import com.hzy.projectmanager.function.settlement.service.ListOfVisaService;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class EngineeringVisaEditModel implements EngineeringVisaEditContract.Model {
    @Override
    public Call<ResponseBody> getBidFileBuyById(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit()
                .create(EngineeringVisaDetailService.class)
                .getBidFileBuyById(params);
    }

    @Override
    public Call<ResponseBody> getContractTypeByProjectId(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit()
                .create(EngineeringVisaDetailService.class)
                .getContractTypeByProjectId(params);
    }

    @Override
    public Call<ResponseBody> save(Map<String, RequestBody> params, List<MultipartBody.Part> listsPart) {
        return RetrofitSingleton.getInstance().getRetrofit()
                .create(EngineeringVisaDetailService.class)
                .saveConstructionLog(params, listsPart);
    }

    /**
     * Uses the same service method name as getBidFileBuyById above, but calls it on
     * ListOfVisaService rather than EngineeringVisaDetailService.
     */
    @Override
    public Call<ResponseBody> getBidFileBuyByList(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit()
                .create(ListOfVisaService.class)
                .getBidFileBuyById(params);
    }
}
