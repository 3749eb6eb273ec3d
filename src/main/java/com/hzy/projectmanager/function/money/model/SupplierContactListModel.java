/*
 * Loads a supplier contact list by sending the parameter map to SupplierContactListService's
 * preCreate and handing back the unsent call.
 */
package com.hzy.projectmanager.function.money.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.money.contract.SupplierContactListContract;
import com.hzy.projectmanager.function.money.service.SupplierContactListService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class SupplierContactListModel implements SupplierContactListContract.Model {

    @Override
    public Call<ResponseBody> preCreate(Map<String, Object> params) {
        // The raw ResponseBody leaves parsing to the presenter.
        return RetrofitSingleton.getInstance().getRetrofit().create(SupplierContactListService.class).preCreate(params);
    }
}
