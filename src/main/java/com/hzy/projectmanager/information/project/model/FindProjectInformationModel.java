/*
 * Builds the three Retrofit calls the project request form needs: a dictionary lookup, the login
 * that yields a token, and the multipart upload of the form. Each method creates a service from
 * the shared Retrofit instance and returns the Call without running it. The presenter decides when
 * to enqueue the Call and does all parsing of the reply.
 */
package com.hzy.projectmanager.information.project.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.login.service.LoginService;
import com.hzy.projectmanager.information.materials.service.PriceComparisonAddService;
import com.hzy.projectmanager.information.project.contract.FindProjectInformationContract;
import com.hzy.projectmanager.information.project.service.FindProjectInformationService;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class FindProjectInformationModel implements FindProjectInformationContract.Model {

    /**
     * 获取字典表
     */
    @Override
    public Call<ResponseBody> queryDictForType(RequestBody body) {

        return RetrofitSingleton.getInstance()
                .getRetrofit()
                .create(PriceComparisonAddService.class)
                .querydict(body);
    }

    /**
     * 发送数据
     */
    @Override
    public Call<ResponseBody> send(String tokenId, Map<String, RequestBody> map, List<MultipartBody.Part> partList) {

        // The token travels separately from the body: map carries the JSON part and partList the
        // image files, both passed through unchanged.
        return RetrofitSingleton.getInstance()
                .getRetrofit()
                .create(FindProjectInformationService.class)
                .send(tokenId,map,partList);
    }

    @Override
    public Call<ResponseBody> loginInformationRequest(RequestBody body) {

        return RetrofitSingleton.getInstance()
                .getRetrofit()
                .create(LoginService.class)
                .requestInformation(body);
    }
}
