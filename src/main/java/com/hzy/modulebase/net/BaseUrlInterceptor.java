/*
 * Rewrites the scheme, host and port of a request carrying a url_name header, keeping path and
 * query, so one Retrofit base URL can reach several servers.
 */
package com.hzy.modulebase.net;

import java.io.IOException;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 动态修改baseUrl 当Retrofit设置的baseUrl不适用时需要重新做动态代理
 */

public class BaseUrlInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request oldRequest = chain.request();
        HttpUrl oldHttpUrl = oldRequest.url();
        Request.Builder newBuilder = oldRequest.newBuilder();

        List<String> urlList = oldRequest.headers("url_name");
        if (urlList.size() > 0) {
            // The marker header is dropped so it never reaches the server.
            newBuilder.removeHeader("url_name");
            HttpUrl baseURL = oldHttpUrl;
            String url = urlList.get(0);

            // Only the value weather maps to another host; any other value keeps the original URL,
            // so the request goes out unchanged apart from the removed header.
            if ("weather".equals(url)) {
                baseURL = HttpUrl.parse("http://wthrcdn.etouch.cn/");
            }

            HttpUrl newFullUrl = oldHttpUrl
                    .newBuilder()
                    .scheme(baseURL.scheme())
                    .host(baseURL.host())
                    .port(baseURL.port())
                    .build();
            return chain.proceed(newBuilder.url(newFullUrl).build());
        } else {
            return chain.proceed(oldRequest);
        }
    }
}
