/*
 * Retrofit interface for two account requests sent to absolute endpoints. onExit sends a
 * form-encoded POST built from a field map, clearing push binding on account switch, logout or
 * deletion. uploadIcon sends a multipart POST whose text parts come from a map and whose avatar
 * file is one separate part. Both return raw ResponseBody calls.
 */
package com.hzy.projectmanager.information.main.service;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

public interface MineNewService {

    /**
     * 推送相关 切换账号或退出当前账号 或删除账户的时候，清除推送绑定信息
     */
    @FormUrlEncoded
    @POST("https://smartsite.vendor.example/api/push/clearModel")
    Call<ResponseBody> onExit(@FieldMap Map<String, Object> requestBody);

    /**
     * 个人中心-上传头像
     *
     * @param bodyMap     请求的body中除文件之外的参数
     * @param filePartMap 请求的全体，内含文件自身
     */
    @Multipart
    @POST("https://smartsite.vendor.example/api/user/avatar")
    Call<ResponseBody> uploadIcon(@PartMap Map<String, RequestBody> bodyMap, @Part MultipartBody.Part filePartMap);
}
