/*
 * Supplies PeopleDemandContract with four unexecuted Retrofit calls: the category list, the
 * recruit dictionary, a send of a RequestBody with file names, and the login service's information
 * request. Three of them go to PeopleDemandService. Each method builds its proxy from the shared
 * RetrofitSingleton instance and returns the Call for the caller to execute once.
 */
package com.hzy.projectmanager.information.labour.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.login.service.LoginService;
import com.hzy.projectmanager.information.labour.contract.PeopleDemandContract;
import com.hzy.projectmanager.information.labour.service.PeopleDemandService;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class PeopleDemandModel implements PeopleDemandContract.Model {
    @Override
    public Call<ResponseBody> getCategoryList() {
        return RetrofitSingleton.getInstance().getRetrofit().create(PeopleDemandService.class).getCategoryList();
    }

    @Override
    public Call<ResponseBody> getRecruitDict() {
        return RetrofitSingleton.getInstance().getRetrofit().create(PeopleDemandService.class).getRecruitDict();
    }

    @Override
    public Call<ResponseBody> send(String fileNames, RequestBody body) {
        return RetrofitSingleton.getInstance().getRetrofit().create(PeopleDemandService.class).send(fileNames, body);
    }

    @Override
    public Call<ResponseBody> loginInformationRequest(RequestBody body) {
        // DemandAndHillsModel, ResumeAddModel, TeamDemandModel and TeamEditModel make this same
        // LoginService request.
        return RetrofitSingleton.getInstance().getRetrofit().create(LoginService.class).requestInformation(body);
    }
}
