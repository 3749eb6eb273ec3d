package com.hzy.module_network.retrofit2.common.interceptor;

import com.hzy.modulebase.utils.LUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.internal.EverythingIsNonNull;

/**
 * retryNum is an instance field, so it counts across all requests that pass through this
 * interceptor.
 */
@EverythingIsNonNull
public class RetryInterceptor implements Interceptor {
    //重试总次数
    private final int maxRetry;
    //重试次数
    private int retryNum = 0;

    public RetryInterceptor(int maxRetry) {
        this.maxRetry = maxRetry;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        LUtils.i("num:" + retryNum);
        // After maxRetry failures in total, later requests get no retries. For example, with
        // maxRetry 3, once three retries have been spent, a failing request is returned after its
        // first attempt.
        while (!response.isSuccessful() && retryNum < maxRetry) {
            retryNum++;
            LUtils.i("num:" + retryNum);
            // The earlier response is not closed before the request is sent again.
            response = chain.proceed(request);
        }
        return response;
    }
}
