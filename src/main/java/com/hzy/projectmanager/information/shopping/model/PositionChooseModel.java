/*
 * Implements the address request. Each call builds a DeviceInfoAddService from the shared Retrofit
 * instance and returns its Call without running it, so execution and parsing are left to the
 * presenter.
 */
package com.hzy.projectmanager.information.shopping.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.information.device.service.DeviceInfoAddService;
import com.hzy.projectmanager.information.shopping.contract.PositionChooseContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class PositionChooseModel implements PositionChooseContract.Model {


    @Override
    public Call<ResponseBody> getAddress(String id) {
        return RetrofitSingleton.getInstance().getRetrofit().create(DeviceInfoAddService.class).getAddress(id);
    }
}
