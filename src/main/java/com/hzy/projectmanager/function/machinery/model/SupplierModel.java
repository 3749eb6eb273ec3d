/*
 * Returns an unexecuted Retrofit call that loads the supplier list from SupplierService, filtered
 * by keyword and state passed in that order; the caller decides when to send it.
 */
package com.hzy.projectmanager.function.machinery.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.machinery.contract.SupplierContract;
import com.hzy.projectmanager.function.machinery.service.SupplierService;

import okhttp3.ResponseBody;

import retrofit2.Call;

/*
 * 机料合同----供应商列表
 */
public class SupplierModel implements SupplierContract.Model {

    @Override
    public Call<ResponseBody> getDataList(String keyword, String state) {
        return RetrofitSingleton.getInstance().getRetrofit().create(SupplierService.class)
                .getSupplierData(keyword, state);
    }
}
