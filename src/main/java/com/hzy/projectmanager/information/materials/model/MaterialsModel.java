/*
 * Supplies Retrofit calls for a banner request with no parameters and for four list requests, each
 * forwarding a RequestBody built by the caller to MaterialsService. Every method creates the
 * service proxy anew and returns the Call unexecuted, so the network work and the parsing of the
 * raw ResponseBody happen at the caller.
 */
package com.hzy.projectmanager.information.materials.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.information.materials.contract.MaterialsContract;
import com.hzy.projectmanager.information.materials.service.MaterialsService;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class MaterialsModel implements MaterialsContract.Model {
    /**
     * This method takes no arguments, so the request content comes entirely from the service
     * definition.
     */
    @Override
    public Call<ResponseBody> getMaterialsBanner() {
        return RetrofitSingleton.getInstance().getRetrofit().create(MaterialsService.class)
                .getMaterialsBanner();
    }

    @Override
    public Call<ResponseBody> getMaterials(RequestBody body) {
        return RetrofitSingleton.getInstance().getRetrofit().create(MaterialsService.class)
                .getMaterials(body);
    }

    @Override
    public Call<ResponseBody> getDemandList(RequestBody body) {
        return RetrofitSingleton.getInstance().getRetrofit().create(MaterialsService.class)
                .getDemandList(body);
    }

    @Override
    public Call<ResponseBody> getRecommendProduct(RequestBody body) {
        return RetrofitSingleton.getInstance().getRetrofit().create(MaterialsService.class)
                .getRecommendProduct(body);
    }

    /**
     * The contract method getEasy maps to the service method getEasyList, and renaming either side
     * must keep this mapping.
     */
    @Override
    public Call<ResponseBody> getEasy(RequestBody body) {
        return RetrofitSingleton.getInstance().getRetrofit().create(MaterialsService.class)
                .getEasyList(body);
    }
}
