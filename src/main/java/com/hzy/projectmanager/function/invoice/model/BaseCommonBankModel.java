/*
 * Turns each contract method into an unexecuted Retrofit Call by building a BaseCommonBankService
 * proxy from the shared Retrofit instance and passing the map through unchanged. Each method asks
 * the singleton for its Retrofit again and creates a new proxy. No field or reference is held
 * between calls. The caller decides when to execute or enqueue the returned Call and parses the
 * raw ResponseBody itself.
 */
package com.hzy.projectmanager.function.invoice.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.invoice.contract.BaseCommonBankContract;
import com.hzy.projectmanager.function.invoice.service.BaseCommonBankService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class BaseCommonBankModel implements BaseCommonBankContract.Model {
    /**
     * Nothing in the map is checked here. Which keys the request needs is set by the service
     * method, not by this class.
     */
    @Override
    public Call<ResponseBody> getInvoiceList(Map<String, Object> map) {
        return RetrofitSingleton.getInstance()
                .getRetrofit()
                .create(BaseCommonBankService.class)
                .getInvoiceList(map);
    }

    @Override
    public Call<ResponseBody> getGInvoiceList(Map<String, Object> map) {
        return RetrofitSingleton.getInstance()
                .getRetrofit()
                .create(BaseCommonBankService.class)
                .getGInvoiceList(map);
    }

    @Override
    public Call<ResponseBody> add(Map<String, Object> map) {
        return RetrofitSingleton.getInstance()
                .getRetrofit()
                .create(BaseCommonBankService.class)
                .add(map);
    }

    @Override
    public Call<ResponseBody> del(Map<String, Object> map) {
        return RetrofitSingleton.getInstance()
                .getRetrofit()
                .create(BaseCommonBankService.class)
                .del(map);
    }

    @Override
    public Call<ResponseBody> edit(Map<String, Object> map) {
        return RetrofitSingleton.getInstance()
                .getRetrofit()
                .create(BaseCommonBankService.class)
                .edit(map);
    }

    /**
     * add/del/edit and addgys/delgys/editgys reach different service methods with the same kind of
     * map. This class never chooses between them, so the caller must pick the right set.
     */
    @Override
    public Call<ResponseBody> addgys(Map<String, Object> map) {
        return RetrofitSingleton.getInstance()
                .getRetrofit()
                .create(BaseCommonBankService.class)
                .addgys(map);
    }

    @Override
    public Call<ResponseBody> delgys(Map<String, Object> map) {
        return RetrofitSingleton.getInstance()
                .getRetrofit()
                .create(BaseCommonBankService.class)
                .delgys(map);
    }

    @Override
    public Call<ResponseBody> editgys(Map<String, Object> map) {
        return RetrofitSingleton.getInstance()
                .getRetrofit()
                .create(BaseCommonBankService.class)
                .editgys(map);
    }
}
