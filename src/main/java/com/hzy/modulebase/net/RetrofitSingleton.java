/*
 * Lazily builds one shared Retrofit whose OkHttp client applies OauthHeaderInterceptor,
 * BaseUrlInterceptor and a logger to every call, with Gson bodies and RxJava2 return types. The
 * holder and the Retrofit both use double-checked locking on volatile fields, so concurrent first
 * callers get the same instance.
 */
package com.hzy.modulebase.net;

import com.hzy.modulebase.BuildConfig;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 全局Retrofit单例：带认证请求头，支持按请求头切换域名，Gson解析，RxJava2
 */
public class RetrofitSingleton {

    private static volatile RetrofitSingleton instance;

    private volatile Retrofit mRetrofit;

    private RetrofitSingleton() {
    }

    public static RetrofitSingleton getInstance() {
        if (instance == null) {
            synchronized (RetrofitSingleton.class) {
                if (instance == null) {
                    instance = new RetrofitSingleton();
                }
            }
        }
        return instance;
    }

    public Retrofit getRetrofit() {
        if (mRetrofit == null) {
            synchronized (RetrofitSingleton.class) {
                if (mRetrofit == null) {
                    HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
                    // Full bodies are logged only when BuildConfig.DEBUG is set.
                    loggingInterceptor.setLevel(BuildConfig.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
                    // Interceptors run in the order added, so the logger sees each request after
                    // the header and base URL interceptors have changed it.
                    OkHttpClient okHttpClient = new OkHttpClient.Builder()
                            .connectTimeout(30, TimeUnit.SECONDS)
                            .readTimeout(60, TimeUnit.SECONDS)
                            .writeTimeout(60, TimeUnit.SECONDS)
                            .addInterceptor(new OauthHeaderInterceptor())
                            .addInterceptor(new BaseUrlInterceptor())
                            .addInterceptor(loggingInterceptor)
                            .build();
                    // Retrofit rejects a base URL whose path does not end with a slash, so
                    // BASE_URL must keep that form.
                    mRetrofit = new Retrofit.Builder()
                            .baseUrl(BuildConfig.BASE_URL)
                            .client(okHttpClient)
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .build();
                }
            }
        }
        return mRetrofit;
    }
}
