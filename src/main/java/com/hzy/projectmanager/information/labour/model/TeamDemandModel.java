/*
 * Builds three unexecuted Retrofit calls for TeamDemandContract: the category list from
 * PeopleDemandService, a send of a RequestBody with file names to TeamDemandService, and the login
 * service's information request. No state is kept, and the caller runs each Call once and parses
 * its ResponseBody.
 */
package com.hzy.projectmanager.information.labour.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.login.service.LoginService;
import com.hzy.projectmanager.information.labour.contract.TeamDemandContract;
import com.hzy.projectmanager.information.labour.service.PeopleDemandService;
import com.hzy.projectmanager.information.labour.service.TeamDemandService;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class TeamDemandModel implements TeamDemandContract.Model {
    @Override
    public Call<ResponseBody> getCategoryList() {
        return RetrofitSingleton.getInstance().getRetrofit().create(PeopleDemandService.class).getCategoryList();
    }

    @Override
    public Call<ResponseBody> send(String fileNames, RequestBody body) {
        // TeamEditModel makes this same TeamDemandService.send call.
        return RetrofitSingleton.getInstance().getRetrofit().create(TeamDemandService.class).send(fileNames, body);
    }

    @Override
    public Call<ResponseBody> loginInformationRequest(RequestBody body) {
        return RetrofitSingleton.getInstance().getRetrofit().create(LoginService.class).requestInformation(body);
    }
}
