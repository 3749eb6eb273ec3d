/*
 * Builds the same three calls as TeamDemandModel, through the same services: the category list
 * from PeopleDemandService, a send to TeamDemandService, and the login information request. Each
 * method returns its Call unexecuted, so a change to either service interface affects both models.
 */
package com.hzy.projectmanager.information.labour.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.login.service.LoginService;
import com.hzy.projectmanager.information.labour.contract.TeamEditContract;
import com.hzy.projectmanager.information.labour.service.PeopleDemandService;
import com.hzy.projectmanager.information.labour.service.TeamDemandService;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class TeamEditModel implements TeamEditContract.Model{
    @Override
    public Call<ResponseBody> getCategoryList() {
        return RetrofitSingleton.getInstance().getRetrofit().create(PeopleDemandService.class).getCategoryList();
    }

    @Override
    public Call<ResponseBody> send(String fileNames, RequestBody body) {
        // The send uses TeamDemandService even though this model implements TeamEditContract.
        return RetrofitSingleton.getInstance().getRetrofit().create(TeamDemandService.class).send(fileNames, body);
    }

    @Override
    public Call<ResponseBody> loginInformationRequest(RequestBody body) {
        return RetrofitSingleton.getInstance().getRetrofit().create(LoginService.class).requestInformation(body);
    }
}
