/*
 * Builds the version-check call from a service proxy made on the shared Retrofit instance.
 */
package com.hzy.projectmanager.function.version.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.version.contract.VersionContract;
import com.hzy.projectmanager.function.version.service.VersionService;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class VersionModel implements VersionContract.Model {

    @Override
    public Call<ResponseBody> versionCheckRequest() {
        // The Call is returned unexecuted, so the caller must enqueue or execute it to reach the
        // server.
        return RetrofitSingleton.getInstance().getRetrofit().create(VersionService.class).versionCheckRequest();
    }

}
