/*
 * Declares the five approval network calls the presenter relies on; each takes a parameter map and
 * returns an unsent Retrofit call for the raw response body.
 */
package com.hzy.projectmanager.function.app.contract;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Description:
 * 审批的网络接口定义
 */
public interface CommonProcessContract {

    interface Model {

        Call<ResponseBody> getProcessInfo(Map<String, Object> params);

        Call<ResponseBody> getCanApproval(Map<String, Object> params);

        Call<ResponseBody> doApprovalOption(Map<String, Object> params);

        Call<ResponseBody> doReadOption(Map<String, Object> params);

        Call<ResponseBody> doReadTaskOption(Map<String, Object> params);

    }

}
