/*
 * Lazily builds one shared Retrofit instance behind a process-wide singleton, using double-checked
 * locking on both the holder and the client; create() turns a service interface into a proxy bound
 * to that client.
 */
package com.hzy.modulebase.net;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class AppSingleton {

    private static volatile AppSingleton instance;

    /**
     * Volatile so the double-checked read in getRetrofit sees a fully built instance.
     */
    private volatile Retrofit mRetrofit;


    public static AppSingleton getInstance() {
        if (instance == null) {
            synchronized (AppSingleton.class) {
                if (instance == null) {
                    instance = new AppSingleton();
                }
            }
        }
        return instance;
    }

    public Retrofit getRetrofit() {
        if (mRetrofit == null) {
            synchronized (Retrofit.class) {
                if (mRetrofit == null) {
                    // Long read and write timeouts suit large transfers; BaseUrlInterceptor may
                    // rewrite the host of each request before it is sent.
                    OkHttpClient okHttpClient = new OkHttpClient.Builder()
                            .connectTimeout(30, TimeUnit.SECONDS)
                            .readTimeout(600, TimeUnit.SECONDS)
                            .writeTimeout(600, TimeUnit.SECONDS)
                            .addInterceptor(new BaseUrlInterceptor())
                            .build();
                    mRetrofit = new Retrofit.Builder()
                            .baseUrl("http://site.example/")
                            .client(okHttpClient)
                            .build();
                }
            }
        }
        return mRetrofit;
    }

    public <T> T create(Class<T> classz) {
        return getRetrofit().create(classz);
    }
}
