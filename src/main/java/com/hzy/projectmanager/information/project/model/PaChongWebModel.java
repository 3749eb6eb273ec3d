/*
 * Forwards a prepared request body to PaChongWebService.getDetail through the shared Retrofit
 * instance and returns the Call unstarted; the presenter builds the body and reads the reply.
 */
package com.hzy.projectmanager.information.project.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.information.project.contract.PaChongWebContract;
import com.hzy.projectmanager.information.project.service.PaChongWebService;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class PaChongWebModel implements PaChongWebContract.Model {
    @Override
    public Call<ResponseBody> getDetail(RequestBody body) {
        return RetrofitSingleton.getInstance()
                .getRetrofit()
                .create(PaChongWebService.class)
                .getDetail(body);
    }
}
