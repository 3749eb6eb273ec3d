/*
 * Supplies the history screen's list call through DischargeEquipmentService and its
 * getUnloadingPlatformList, the same service method that DischargeEquipmentModel uses for the
 * equipment list.
 */
package com.hzy.projectmanager.function.discharge.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.discharge.contract.DischargeHistoryContract;
import com.hzy.projectmanager.function.discharge.service.DischargeEquipmentService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class DischargeHistoryModel implements DischargeHistoryContract.Model {
    @Override
    public Call<ResponseBody> getUnloadingPlatformList(Map<String, Object> param) {
        // The call is returned unexecuted for the presenter to enqueue.
        return RetrofitSingleton.getInstance().getRetrofit().create(DischargeEquipmentService.class)
                .getUnloadingPlatformList(param);
    }
}
