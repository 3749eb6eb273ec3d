/*
 * Builds unexecuted Retrofit calls for DemandAndHillsContract: dictionary values, the recruit
 * dictionary, a send of a body with file names, and a request to the login service. No state is
 * held. Each method takes the shared Retrofit from RetrofitSingleton, creates a proxy of one
 * service interface and returns its Call, which the caller must execute or enqueue exactly once.
 */
package com.hzy.projectmanager.information.labour.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.login.service.LoginService;
import com.hzy.projectmanager.information.labour.contract.DemandAndHillsContract;
import com.hzy.projectmanager.information.labour.service.PeopleDemandService;
import com.hzy.projectmanager.information.labour.service.TeamEditService;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class DemandAndHillsModel implements DemandAndHillsContract.Model {
    @Override
    public Call<ResponseBody> getDictValue(Map<String, Object> params) {
        // The dictionary lookup goes through TeamEditService, not PeopleDemandService.
        return RetrofitSingleton.getInstance().getRetrofit().create(TeamEditService.class).getDictValue(params);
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
        return RetrofitSingleton.getInstance().getRetrofit().create(LoginService.class).requestInformation(body);
    }
}
