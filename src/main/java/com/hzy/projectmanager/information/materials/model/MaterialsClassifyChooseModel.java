/*
 * Turns a classify id into an unexecuted Retrofit call to
 * MaterialsClassifyChooseService.getClassifyList. The caller executes it and parses the raw body,
 * and the model holds no state between calls.
 */
package com.hzy.projectmanager.information.materials.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.information.materials.contract.MaterialsClassifyChooseContract;
import com.hzy.projectmanager.information.materials.service.MaterialsClassifyChooseService;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class MaterialsClassifyChooseModel implements MaterialsClassifyChooseContract.Model {
    @Override
    public Call<ResponseBody> getClassifyList(String classifyId) {
        return RetrofitSingleton.getInstance().getRetrofit().create(MaterialsClassifyChooseService.class)
                .getClassifyList(classifyId);
    }
}
