/*
 * OkHttp interceptor that retries a request once after a 401 while the user is logged in: it
 * refreshes the token and resends the request with the new blade-auth header.
 */
package com.hzy.module_network.retrofit2.common.interceptor;

import android.text.TextUtils;

import com.hzy.module_network.retrofit2.HZYBaseRequest;
import com.hzy.modulebase.db.helper.OauthHelper;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 登录口令校验：请求返回 401（口令过期）时，用刷新口令重新获取登录口令，
 * 成功后带上新的 blade-auth 重发一次原请求；刷新失败则原样返回 401 的响应
 */
public class OathorTokenInterceptor implements Interceptor {

    private static final int CODE_UNAUTHORIZED = 401;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        // Other status codes, and any response while logged out, pass through untouched.
        if (response.code() != CODE_UNAUTHORIZED || !OauthHelper.getInstance().isLogin()) {
            return response;
        }
        boolean refreshed;
        // Refreshes are serialized across all instances. Each thread that got a 401 still runs its
        // own refresh once it holds the lock.
        synchronized (OathorTokenInterceptor.class) {
            refreshed = HZYBaseRequest.refreshToken();
        }
        String token = OauthHelper.getInstance().getAccountToken();
        if (!refreshed || TextUtils.isEmpty(token)) {
            return response;
        }
        // The first response is closed before proceeding again so its connection is released. A
        // second 401 is returned as is.
        response.close();
        // header replaces any existing blade-auth value rather than adding a second one.
        Request newRequest = request.newBuilder()
                .header("blade-auth", token)
                .build();
        return chain.proceed(newRequest);
    }
}
