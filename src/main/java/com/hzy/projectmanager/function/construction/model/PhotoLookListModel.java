/*
 * Model for the photo list. It builds a PhotoLookListService proxy from the shared Retrofit
 * instance and returns an unexecuted call for the contract payment list, leaving execution and
 * parsing of the raw body to the caller.
 */
package com.hzy.projectmanager.function.construction.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.construction.contract.PhotoLookListContract;
import com.hzy.projectmanager.function.construction.service.PhotoLookListService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class PhotoLookListModel implements PhotoLookListContract.Model {


    @Override
    public Call<ResponseBody> getContractpaymentList(Map<String, Object> params) {
        return RetrofitSingleton
                .getInstance()
                .getRetrofit()
                .create(PhotoLookListService.class)
                .getContractpaymentList(params);

    }

}
