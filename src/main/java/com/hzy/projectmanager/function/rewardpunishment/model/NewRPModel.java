/*
 * Supplies the network calls for NewRPContract. Each method builds a Retrofit service proxy from
 * the shared RetrofitSingleton and returns an unexecuted Call, which the caller must enqueue or
 * execute. The parameter map is passed through as given. Dictionary values, saving and
 * approvalItem go through NewRPService. Build units come from ProjectBuildUnitService, and record
 * details from RPDetailService, which is the same request RPDetailModel makes. No state is kept
 * between calls.
 */
package com.hzy.projectmanager.function.rewardpunishment.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.projecthome.service.ProjectBuildUnitService;
import com.hzy.projectmanager.function.rewardpunishment.contract.NewRPContract;
import com.hzy.projectmanager.function.rewardpunishment.service.NewRPService;
import com.hzy.projectmanager.function.rewardpunishment.service.RPDetailService;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

    public class NewRPModel implements NewRPContract.Model {

        @Override
        public Call<ResponseBody> getDictValue(Map<String, Object> map) {
            return RetrofitSingleton.getInstance().getRetrofit().create(NewRPService.class).getDictValue(map);

        }

        @Override
        public Call<ResponseBody> getProjectBuildUnit(Map<String, Object> map) {
            return RetrofitSingleton.getInstance().getRetrofit().create(ProjectBuildUnitService.class).getProjectBuildUnit(map);

        }

        @Override
        public Call<ResponseBody> save(Map<String, RequestBody> map, List<MultipartBody.Part> partList) {
            // Fields arrive already wrapped as RequestBody and images as MultipartBody.Part, both
            // built by NewRPPresenter.sendData, so this method does no encoding of its own.
            return RetrofitSingleton.getInstance().getRetrofit().create(NewRPService.class).save(map, partList);

        }

        @Override
        public Call<ResponseBody> getInfoById(Map<String, Object> map) {
            return RetrofitSingleton.getInstance().getRetrofit().create(RPDetailService.class).getInfoByID(map);

        }

        @Override
        public Call<ResponseBody> approvalItem(Map<String, Object> map) {
            return RetrofitSingleton.getInstance().getRetrofit().create(NewRPService.class).approvalItem(map);

        }


    }
