/*
 * Wraps four MachineryAudioListService actions on the review list: fetching the invoice list,
 * delete, cancel and approve. Each takes a parameter map, forwards it unchanged, and returns an
 * unexecuted Call built from a proxy obtained through RetrofitSingleton.
 */
package com.hzy.projectmanager.function.machinery.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.machinery.contract.MachineryAudioListContract;
import com.hzy.projectmanager.function.machinery.service.MachineryAudioListService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class MachineryAudioListModel implements MachineryAudioListContract.Model {

    @Override
    public Call<ResponseBody> getInvoiceList(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(MachineryAudioListService.class)
                .getInvoiceList(map);
    }

    @Override
    public Call<ResponseBody> delete(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(MachineryAudioListService.class)
                .delete(map);
    }

    @Override
    public Call<ResponseBody> cancelAct(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(MachineryAudioListService.class)
                .cancelAct(map);
    }

    @Override
    public Call<ResponseBody> approval(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(MachineryAudioListService.class)
                .approval(map);
    }
}
