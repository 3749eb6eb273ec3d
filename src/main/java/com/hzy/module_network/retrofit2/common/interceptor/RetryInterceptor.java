package com.hzy.module_network.retrofit2.common.interceptor;

import com.hzy.modulebase.utils.LUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.internal.EverythingIsNonNull;

/**
 * Retries are counted separately for each request that passes through this interceptor.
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
        int retryNum = 0;
        LUtils.i("num:" + retryNum);
        // Each request gets up to maxRetry retries. For example, with maxRetry 3, a failing
        // request is sent at most four times.
        while (!response.isSuccessful() && retryNum < maxRetry) {
            retryNum++;
            LUtils.i("num:" + retryNum);
            // The earlier response is closed before the request is sent again.
            response.close();
            response = chain.proceed(request);
        }
        return response;
    }
}
