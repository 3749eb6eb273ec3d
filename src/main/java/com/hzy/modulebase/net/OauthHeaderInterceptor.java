/*
 * Adds authentication headers to every outgoing request, reading tokens from shared preferences on
 * each call so a refreshed token takes effect at once.
 */
package com.hzy.modulebase.net;

import com.hzy.modulebase.utils.Base64Util;
import com.hzy.modulebase.utils.SPUtils;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * RetOauth认证
 */

public class OauthHeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        String oauthAccountToken = SPUtils.getInstance("sp_oauth_info").getString("oauth_account_token");
        byte[] bytes = "CLIENT_ID:CLIENT_SECRET".getBytes(StandardCharsets.UTF_8);
        // Standard HTTP Basic form: the scheme word, a space, then the Base64 of the id:secret
        // bytes.
        String sEncode = "Basic " + Base64Util.encode(bytes);

        // addHeader appends, so a header the request already has is sent twice rather than
        // replaced.
        Request request = chain.request()
                .newBuilder()
                .addHeader("Huizhuyun-Auth", "bearer " + SPUtils.getInstance().getString("hzy_token"))
                .addHeader("blade-auth", oauthAccountToken)
                .addHeader("Authorization", sEncode)
                .addHeader("RequestSource", "HUIZHUYUN")
                .build();
        return chain.proceed(request);
    }
}
