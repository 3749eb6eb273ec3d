/*
 * Returns an unexecuted Retrofit call that loads the contract list from ContractService,
 * forwarding the keyword, state and begin and end time filters in the order the caller gave them.
 */
package com.hzy.projectmanager.function.machinery.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.machinery.contract.ContractContract;
import com.hzy.projectmanager.function.machinery.service.ContractService;

import okhttp3.ResponseBody;

import retrofit2.Call;

/*
 * 机料合同列表
 */
public class ContractModel implements ContractContract.Model {

    @Override
    public Call<ResponseBody> getDataList(String keyword, String state, String beginTime, String endTime) {
        return RetrofitSingleton.getInstance().getRetrofit().create(ContractService.class)
                .getContractData(keyword, state, beginTime, endTime);
    }
}
