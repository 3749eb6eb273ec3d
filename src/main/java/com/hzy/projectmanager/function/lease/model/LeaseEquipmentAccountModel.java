package com.hzy.projectmanager.function.lease.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.lease.contract.LeaseEquipmentAccountContract;
import com.hzy.projectmanager.function.lease.service.LeaseEquipmentAccountService;
import com.hzy.projectmanager.function.lease.service.LeaseWeekAccountService;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Network calls for an equipment account screen, built from the shared Retrofit singleton and
 * returned as unexecuted Calls. Listing, quitting and fetching the name list go through
 * LeaseWeekAccountService; getEquipmentName alone uses LeaseEquipmentAccountService and takes no
 * arguments.
 */
public class LeaseEquipmentAccountModel implements LeaseEquipmentAccountContract.Model {
    @Override
    public Call<ResponseBody> getLeaseEquipmentList(Map<String, Object> map) {
        // The equipment list comes from the week service's getWeekMaterialList, and quitEquipment
        // below maps to quitWeekMaterialRequest.
        return RetrofitSingleton.getInstance().getRetrofit().create(LeaseWeekAccountService.class).getWeekMaterialList(map);
    }

    @Override
    public Call<ResponseBody> getEquipmentName() {
        return RetrofitSingleton.getInstance().getRetrofit().create(LeaseEquipmentAccountService.class).getEquipmentName();
    }

    @Override
    public Call<ResponseBody> quitEquipment(RequestBody requestBody) {
        return RetrofitSingleton.getInstance().getRetrofit().create(LeaseWeekAccountService.class).quitWeekMaterialRequest(requestBody);
    }

    @Override
    public Call<ResponseBody> getEquipmentNameList(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(LeaseWeekAccountService.class).getEquipmentNameList(map);
    }


}
