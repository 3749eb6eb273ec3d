/*
 * Supplies two EquipmentLeaveService lookups: a type list keyed by project id and start time, and
 * a name list from a parameter map. Each call builds the service proxy from RetrofitSingleton and
 * returns the Call unexecuted.
 */
package com.hzy.projectmanager.function.machinery.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.machinery.contract.EquipmentLeaveContract;
import com.hzy.projectmanager.function.machinery.service.EquipmentLeaveService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class EquipmentLeaveModel implements EquipmentLeaveContract.Model {

    @Override
    public Call<ResponseBody> getTypeList(String projectId, String startTime) {
        return RetrofitSingleton.getInstance().getRetrofit().create(EquipmentLeaveService.class)
                .getTypeList(projectId, startTime);
    }

    @Override
    public Call<ResponseBody> getTypeName(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(EquipmentLeaveService.class)
                .getNameList(map);
    }
}
