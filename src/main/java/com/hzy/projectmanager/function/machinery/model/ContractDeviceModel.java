/*
 * Builds paged Retrofit calls for devices listed either by contract or by supplier, each from a
 * ContractDeviceService proxy obtained through RetrofitSingleton, and returns the Call unexecuted.
 */
package com.hzy.projectmanager.function.machinery.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.machinery.contract.ContractDeviceContract;
import com.hzy.projectmanager.function.machinery.service.ContractDeviceService;

import okhttp3.ResponseBody;

import retrofit2.Call;

/*
 * 合同内设备
 */
public class ContractDeviceModel implements ContractDeviceContract.Model {

    @Override
    public Call<ResponseBody> getDataByContract(int pageNum, int pageSize, String name) {
        // Arguments are reordered here: the service takes name first, then pageNum and pageSize.
        return RetrofitSingleton.getInstance().getRetrofit().create(ContractDeviceService.class)
                .getContractData(name, pageNum, pageSize);
    }

    @Override
    public Call<ResponseBody> getDataByFrom(int pageNum, int pageSize, String name) {
        return RetrofitSingleton.getInstance().getRetrofit().create(ContractDeviceService.class)
                .getSupplierData(name, pageNum, pageSize);
    }
}
