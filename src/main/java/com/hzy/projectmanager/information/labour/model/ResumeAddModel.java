/*
 * Collects the Retrofit calls ResumeAddContract needs from four service interfaces: dictionary
 * values from TeamEditService, the recruit dictionary from PeopleDemandService, the information
 * request from LoginService, and sending and loading a resume from ResumeAddService. Each method
 * only builds the Call from the shared RetrofitSingleton instance. Nothing is sent until the
 * caller executes or enqueues it.
 */
package com.hzy.projectmanager.information.labour.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.login.service.LoginService;
import com.hzy.projectmanager.information.labour.contract.ResumeAddContract;
import com.hzy.projectmanager.information.labour.service.PeopleDemandService;
import com.hzy.projectmanager.information.labour.service.ResumeAddService;
import com.hzy.projectmanager.information.labour.service.TeamEditService;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class ResumeAddModel implements ResumeAddContract.Model {
    @Override
    public Call<ResponseBody> getDictValue(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit().create(TeamEditService.class).getDictValue(params);
    }

    @Override
    public Call<ResponseBody> send(String fileNames, RequestBody body) {
        // This send goes to ResumeAddService, while the demand models send through
        // PeopleDemandService or TeamDemandService.
        return RetrofitSingleton.getInstance().getRetrofit().create(ResumeAddService.class).send(fileNames, body);
    }

    @Override
    public Call<ResponseBody> loginInformationRequest(RequestBody body) {
        return RetrofitSingleton.getInstance().getRetrofit().create(LoginService.class).requestInformation(body);
    }

    @Override
    public Call<ResponseBody> getRecruitDict() {
        return RetrofitSingleton.getInstance().getRetrofit().create(PeopleDemandService.class).getRecruitDict();
    }

    @Override
    public Call<ResponseBody> getMyResume(String id) {
        // It takes only the id, and ResumeAddService decides how that id is placed in the request.
        return RetrofitSingleton.getInstance().getRetrofit().create(ResumeAddService.class).getMyResume(id);
    }
}
