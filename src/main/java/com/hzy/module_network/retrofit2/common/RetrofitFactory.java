/*
 * Builds Retrofit service interfaces for GET, POST and upload calls on a shared OkHttp setup. Each
 * create call makes a fresh OkHttpClient from the current timeouts and adds body logging, a global
 * header interceptor and, when checkOathorToken is on, a token interceptor. It then attaches
 * RxJava2 call adapting and FastJson conversion. Settings are read at creation time, so a change
 * affects only services created afterwards. getInstance returns one shared factory, while
 * newInstance returns an independent one whose settings leave the shared one untouched.
 */
package com.hzy.module_network.retrofit2.common;

import com.baronzhang.retrofit2.converter.FastJsonConverterFactory;
import com.hzy.module_network.retrofit2.common.interceptor.GlobalHeaderInterceptor;
import com.hzy.module_network.retrofit2.common.interceptor.OathorTokenInterceptor;
import com.hzy.module_network.retrofit2.common.service.GetRetorfit;
import com.hzy.module_network.retrofit2.common.service.PostRetorfit;
import com.hzy.module_network.retrofit2.common.service.UploadRetorfit;

import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * 描    述：请求工厂
 */
public class RetrofitFactory {

    private OutTimeParam outTimeParam = new OutTimeParam();

    /**
     * Defaults to true, so the token interceptor is added unless this is turned off before a
     * service is created.
     */
    private boolean checkOathorToken = true;

    public OutTimeParam getOutTimeParam() {
        return outTimeParam;
    }

    public void setOutTimeParam(OutTimeParam outTimeParam) {
        this.outTimeParam = outTimeParam;
    }

    public boolean isCheckOathorToken() {
        return checkOathorToken;
    }

    public void setCheckOathorToken(boolean checkOathorToken) {
        this.checkOathorToken = checkOathorToken;
    }

    private RetrofitFactory() {
    }

    public static RetrofitFactory getInstance() {
        // Created lazily on the first call and reused afterwards, so settings changed on it apply
        // to every caller of getInstance.
        if (mInstance == null) mInstance = new RetrofitFactory();
        return mInstance;
    }

    public static RetrofitFactory newInstance() {
        return new RetrofitFactory();
    }

    private static RetrofitFactory mInstance;

    /**
     * 获取Get提交的请求类
     *
     * @param baseUrl
     * @return
     */
    public GetRetorfit createGetService(String baseUrl) {
        Retrofit.Builder getBuilder = builder(baseUrl);
        // Inserted at index 0 so this adapter is consulted before the plain RxJava2 adapter from
        // createRxSimpleJsonBuilder; GET calls therefore subscribe on a new thread.
        getBuilder.callAdapterFactories()
                .add(0, RxJava2CallAdapterFactory.createWithScheduler(Schedulers.newThread()));
        return getBuilder
                .build()
                .create(GetRetorfit.class);
    }

    /**
     * 获取Post提交的请求类
     *
     * @param baseUrl
     * @return
     */
    public PostRetorfit createPostService(String baseUrl) {
        // POST and upload services keep the plain adapter, so the thread they run on depends on
        // the caller's subscribeOn.
        return builder(baseUrl)
                .build()
                .create(PostRetorfit.class);
    }

    /**
     * 获取文件上传的请求类
     *
     * @param baseUrl
     * @return
     */
    public UploadRetorfit createUploadService(String baseUrl) {
        return builder(baseUrl)
                .build()
                .create(UploadRetorfit.class);
    }

    /**
     * 创建简单的RxJava+json自动转换的Builder对象
     *
     * @param baseUrl
     * @return
     */
    public Retrofit.Builder createRxSimpleJsonBuilder(String baseUrl) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(FastJsonConverterFactory.create()); //fastJson 自动转换
        // A null baseUrl is skipped here, which leaves the caller to set a base URL before
        // build().
        if (baseUrl != null) {
            builder.baseUrl(baseUrl);
        }
        return builder;
    }

    /**
     * 创建retrofit请求构建类
     *
     * @param baseUrl
     * @return
     */
    private Retrofit.Builder builder(String baseUrl) {
        OkHttpClient.Builder okHttpBuilder = simpleClient();
        // Application interceptors run in the order added, and the logging one from simpleClient
        // comes first, so logged requests lack headers added here.
        okHttpBuilder.addInterceptor(new GlobalHeaderInterceptor());
        if (checkOathorToken) {
            okHttpBuilder.addInterceptor(new OathorTokenInterceptor());
        }
        Retrofit.Builder builder = createRxSimpleJsonBuilder(baseUrl);
        // Built per call, so each service gets its own OkHttpClient instance.
        builder.client(okHttpBuilder.build());
        return builder;
    }

    /**
     * 创建简单的OkHttpClient对象，通用的构建属性放这！
     *
     * @return
     */
    private OkHttpClient.Builder simpleClient() {
        TimeUnit unit = outTimeParam.getUnit();
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // BODY logs headers and full request and response bodies for every call.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // All three timeouts share one unit; with default settings each is 30 seconds.
        builder.addInterceptor(httpLoggingInterceptor)
                .connectTimeout(outTimeParam.getConnectionOutTime(), unit)
                .writeTimeout(outTimeParam.getWriteOutTime(), unit)
                .readTimeout(outTimeParam.getReadOutTime(), unit)
                .retryOnConnectionFailure(true);
        return builder;
    }

}
