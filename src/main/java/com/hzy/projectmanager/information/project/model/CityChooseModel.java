/*
 * Supplies the address request for the city picker: getAddress hands its string to
 * CityChooseService on the shared Retrofit instance and returns the Call unstarted for the caller
 * to run.
 */
package com.hzy.projectmanager.information.project.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.information.project.contract.CityChooseContract;
import com.hzy.projectmanager.information.project.service.CityChooseService;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class CityChooseModel implements CityChooseContract.Model {

    @Override
    public Call<ResponseBody> getAddress(String data) {

        return RetrofitSingleton.getInstance()
                .getRetrofit()
                .create(CityChooseService.class)
                .getAddress(data);
    }
}
