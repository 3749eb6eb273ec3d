/*
 * Returns an unexecuted Retrofit call for the category list, with no arguments. It uses
 * PeopleDemandService, the same call that PeopleDemandModel, TeamDemandModel and TeamEditModel
 * make.
 */
package com.hzy.projectmanager.information.labour.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.information.labour.contract.PeopleChooseClassifyContract;
import com.hzy.projectmanager.information.labour.service.PeopleDemandService;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class PeopleChooseClassifyModel implements PeopleChooseClassifyContract.Model {
    @Override
    public Call<ResponseBody> getCategoryList() {
        return RetrofitSingleton.getInstance().getRetrofit().create(PeopleDemandService.class).getCategoryList();
    }
}
