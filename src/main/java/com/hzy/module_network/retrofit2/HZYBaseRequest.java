/*
 * Wraps Retrofit services in a fluent API for POST, GET and upload calls, plus a synchronous OAuth
 * token refresh. Two lazily created shared instances differ only in their baseUrl. Each post, get
 * or upload call builds a fresh service from that address and hands it to a builder that also
 * holds an optional BaseView and a progress flag. The builders' asynchronous methods pair the
 * service's Observable with a new SimpleObserver in getDisposable and return the Disposable. The
 * sync methods execute a Call on the calling thread. refreshToken works on its own and stores the
 * parsed result through OauthHelper.
 */
package com.hzy.module_network.retrofit2;

import android.accounts.AuthenticatorException;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.hzy.module_network.retrofit2.common.RetrofitFactory;
import com.hzy.module_network.retrofit2.common.bean.BaseUploadDto;
import com.hzy.module_network.retrofit2.common.callback.BaseResultListener;
import com.hzy.module_network.retrofit2.common.callback.HttpResultListener;
import com.hzy.module_network.retrofit2.common.request.BaseRequest;
import com.hzy.module_network.retrofit2.common.service.GetRetorfit;
import com.hzy.module_network.retrofit2.common.service.PostRetorfit;
import com.hzy.module_network.retrofit2.common.service.UploadRetorfit;
import com.hzy.modulebase.bean.login.OauthInfoBean;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.framework.BaseView;
import com.hzy.modulebase.utils.LUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

@SuppressWarnings("WeakerAccess")
public class HZYBaseRequest extends BaseRequest {

    private volatile static HZYBaseRequest mInstance;
    /**
     * Volatile so the double-checked locking in getInstance_news cannot publish an instance whose
     * baseUrl is not yet set.
     */
    private volatile static HZYBaseRequest mNewsInstance;
    private static String BASE_URL;
    /**
     * Per-instance address read by post, get and upload, so builders from the two shared instances
     * target different hosts. mInstance keeps this default; the news instance overwrites it before
     * it is published.
     */
    private String baseUrl = "https://app.example/";

    public static HZYBaseRequest getInstance() {
        // Returns the shared instance that keeps the plain base address for its own requests.
        BASE_URL = "https://app.example/";
        return initInstance();
    }

    public static HZYBaseRequest getInstance_news(){
        // Returns a separate shared instance that keeps the share-client address for its own
        // post, get and upload requests.
        if (mNewsInstance == null) {
            synchronized (HZYBaseRequest.class) {
                if (mNewsInstance == null) {
                    // The instance is built in a local and its baseUrl set before it is stored in
                    // the volatile field. A thread that passes the outer null check therefore
                    // never sees it with the default address.
                    HZYBaseRequest instance = new HZYBaseRequest();
                    instance.baseUrl = "https://app.example/shareclient/#";
                    mNewsInstance = instance;
                }
            }
        }
        return mNewsInstance;
    }

    /**
     * Lazily builds the single shared instance with double-checked locking; the volatile field
     * keeps other threads from seeing a half-built object. This instance keeps the plain base
     * address; getInstance_news returns a separate instance with its own address.
     */
    private static HZYBaseRequest initInstance(){
        if (mInstance == null) {
            synchronized (HZYBaseRequest.class) {
                if (mInstance == null) {
                    mInstance = new HZYBaseRequest();
                }
            }
        }
        return mInstance;
    }

    /**
     * 发送POST请求
     *
     * @param baseView     BaseView 可传null,尽量使用带参的{@link #post(BaseView, boolean)}
     * @param showProgress 是否显示进度
     * @return PostBuilder
     */
    public PostBuilder post(BaseView baseView, boolean showProgress) {
        // The Retrofit service is built from this instance's base address, so a later getInstance
        // call does not change a PostBuilder that already exists.
        PostRetorfit postRetorfit = createPostRetorfit(baseUrl);
        // A new service is created on every call. The builder holds it together with baseView and
        // showProgress for all requests made through that builder.
        return new PostBuilder(postRetorfit, baseView, showProgress);
    }

    public PostBuilder post(BaseView baseView) {
        // The one-argument overload shows progress by default.
        return post(baseView, true);
    }

    public PostBuilder post() {
        // No view and no progress. Upload builders made this way fail the requireNonNull checks in
        // uploadImage and singleFile.
        return post(null, false);
    }

    /**
     * 发送GET请求
     *
     * @param baseView     BaseView 可传null,尽量使用带参的{@link #get(BaseView, boolean)}
     * @param showProgress 是否显示进度
     * @return GetBuilder
     */
    public GetBuilder get(BaseView baseView, boolean showProgress) {
        // The service is built from the same per-instance baseUrl as post.
        GetRetorfit getRetorfit = createGetRetorfit(baseUrl);
        return new GetBuilder(getRetorfit, baseView, showProgress);
    }

    public GetBuilder get(BaseView baseView) {
        return get(baseView, true);
    }

    public GetBuilder get() {
        return get(null, false);
    }

    /**
     * 发送Upload请求
     *
     * @param baseView     BaseView 可传null,尽量使用带参的{@link #upload(BaseView, boolean)}
     * @param showProgress 是否显示进度
     * @return UploadBuilder
     */
    public UploadBuilder upload(BaseView baseView, boolean showProgress) {
        // Upload services also use this instance's baseUrl.
        UploadRetorfit uploadRetorfit = createUploadRetorfit(baseUrl);
        return new UploadBuilder(uploadRetorfit, baseView, showProgress);
    }

    public UploadBuilder upload(BaseView baseView) {
        return upload(baseView, true);
    }

    public UploadBuilder upload() {
        return upload(null, false);
    }

    /**
     * 同步请求新的token
     */
    public static boolean refreshToken() throws IOException {
        // Blocks the calling thread on call.execute and returns true only when new OAuth data was
        // parsed and saved.
        LUtils.w("开始重新请求授权。");
        try {
            OauthHelper oauthHelper = OauthHelper.getInstance();
            String refreshToken = oauthHelper.getRefreshToken();
            // A null or whitespace-only refresh key sends no request. The AuthenticatorException
            // is caught below, logged, and the method returns false.
            if (refreshToken == null || refreshToken.trim().isEmpty()) {
                throw new AuthenticatorException("刷新KEY为空");
            }
            // Form fields for a refresh_token grant, with scope all and the stored refresh key.
            Map<String, Object> params = new HashMap<>();
            params.put("scope", "all");
            params.put("grant_type", "refresh_token");
            params.put("refresh_token", refreshToken);

            RetrofitFactory retrofit = RetrofitFactory.newInstance();
            // The flag is switched off on this factory before the POST service is built from it,
            // so it applies to this token request.
            retrofit.setCheckOathorToken(false);
            Call<ResponseBody> call = retrofit.createPostService("https://app.example/").syncForm("api/blade-auth/oauth/token", params);
            // Network failures raise IOException, which propagates to the caller because only
            // AuthenticatorException is caught.
            Response<ResponseBody> response = call.execute();
            // Only HTTP 200 counts. Any other code, a null body or a null parse result returns
            // false and leaves the stored OAuth info untouched.
            if (response.code() == 200) {
                ResponseBody body = response.body();
                if (body == null) return false;
                // body.string() reads the whole body into memory before fastjson maps it onto
                // OauthInfoBean.
                OauthInfoBean oauthInfoBean = JSONObject.parseObject(body.string(), OauthInfoBean.class);
                if (oauthInfoBean != null) {
                    // The new tokens are saved before true is returned, so a caller retrying after
                    // true reads the fresh values from OauthHelper.
                    OauthHelper.getInstance().saveOauthInfo(oauthInfoBean);
                    return true;
                }
            }
            return false;
        } catch (AuthenticatorException e) {
            LUtils.e(e);
            return false;
        }
    }


    /**
     * Immutable after construction. Each asynchronous method creates its own SimpleObserver, so
     * one builder can issue several requests.
     */
    public static class PostBuilder {

        private final PostRetorfit postRetorfit;
        private final BaseView baseView;
        private final boolean showProgress;

        PostBuilder(PostRetorfit postRetorfit, BaseView baseView, boolean showProgress) {
            this.postRetorfit = postRetorfit;
            this.baseView = baseView;
            this.showProgress = showProgress;
        }

        public Disposable json(String url, Map<String, String> headers,
                               Object params, BaseResultListener resultListener) {

            SimpleObserver observer = new SimpleObserver(baseView, resultListener, showProgress);
            // Only null selects the header-less service method. An empty non-null map still goes
            // to the header overload, unlike UploadBuilder, which also treats empty as absent.
            if (headers != null) {
                return getDisposable(postRetorfit.json(url, headers, params), observer);
            }
            return getDisposable(postRetorfit.json(url, params), observer);
        }

        public Disposable json(String url, Object params, BaseResultListener resultListener) {
            return json(url, null, params, resultListener);
        }

        /**
         * Returns the raw Response, so the status code stays visible and the caller owns the body
         * and must close it.
         */
        public Response<ResponseBody> syncJson(String url, Map<String, String> headers, Object params)
                throws IOException {
            if (headers != null) {
                return postRetorfit.syncJson(url, headers, params).execute();
            }
            return postRetorfit.syncJson(url, params).execute();
        }

        public Response<ResponseBody> syncJson(String url, Object params)
                throws IOException {
            return syncJson(url, null, params);
        }

        /**
         * 发送最简单的请求
         *
         * @param url           请求地址
         * @param headers       请求头(传null不添加请求头)
         * @param params        请求体
         * @param resultListener 回调监听
         * @return Disposable
         */
        public Disposable simple(String url, Map<String, String> headers,
                                 Object params, BaseResultListener resultListener) {

            // The same header rule as json applies: null means no header map.
            SimpleObserver observer = new SimpleObserver(baseView, resultListener, showProgress);
            if (headers != null) {
                return getDisposable(postRetorfit.simple(url, headers, params), observer);
            }
            return getDisposable(postRetorfit.simple(url, params), observer);
        }

        public Disposable simple(String url, Object params, BaseResultListener resultListener) {
            return simple(url, null, params, resultListener);
        }


        /**
         * No header variant exists, so parameters go through postRetorfit.query unchanged.
         */
        public Disposable query(String url, Map<String, Object> params, BaseResultListener resultListener) {
            SimpleObserver observer = new SimpleObserver(baseView, resultListener, showProgress);
            return getDisposable(postRetorfit.query(url, params), observer);
        }

        public Disposable form(String url, Map<String, String> headers,
                               Map<String, Object> params, BaseResultListener resultListener) {

            SimpleObserver observer = new SimpleObserver(baseView, resultListener, showProgress);
            // Params go to the service's form method; how they are encoded is set by PostRetorfit.
            if (headers != null) {
                return getDisposable(postRetorfit.form(url, headers, params), observer);
            }
            return getDisposable(postRetorfit.form(url, params), observer);
        }

        public Disposable form(String url, Map<String, Object> params, BaseResultListener resultListener) {
            return form(url, null, params, resultListener);
        }

        /**
         * A synchronous form POST: the request runs on the calling thread and its IOException
         * reaches the caller.
         */
        public Response<ResponseBody> syncForm(String url, Map<String, String> headers,
                                               Map<String, Object> params) throws IOException {
            if (headers != null) {
                return postRetorfit.syncForm(url, headers, params).execute();
            }
            return postRetorfit.syncForm(url, params).execute();
        }

        public Response<ResponseBody> syncForm(String url, Map<String, Object> postParams)
                throws IOException {
            return syncForm(url, null, postParams);
        }
    }


    public static class GetBuilder {

        private final GetRetorfit getRetorfit;
        private final BaseView baseView;
        private final boolean showProgress;

        GetBuilder(GetRetorfit getRetorfit, BaseView baseView, boolean showProgress) {
            this.getRetorfit = getRetorfit;
            this.baseView = baseView;
            this.showProgress = showProgress;
        }

        /**
         * Exposes the underlying service for calls this builder does not wrap.
         */
        public GetRetorfit getRetorfit() {
            return getRetorfit;
        }

        public Disposable query(String url, Map<String, String> headers,
                                Map<String, Object> params, BaseResultListener resultListener) {
            SimpleObserver observer = new SimpleObserver(baseView, resultListener, showProgress);
            // A null headers map selects the overload without headers.
            if (headers != null) {
                return getDisposable(getRetorfit.query(url, headers, params), observer);
            }
            return getDisposable(getRetorfit.query(url, params), observer);
        }

        public Disposable query(String url, Map<String, Object> params, BaseResultListener resultListener) {
            return query(url, null, params, resultListener);
        }

        /**
         * Only the body is returned. Retrofit yields a null body for non-2xx responses, so callers
         * get null and lose the status code.
         */
        public ResponseBody syncQuery(String url, Map<String, Object> params) throws IOException {
            Response<ResponseBody> execute = getRetorfit.syncQuery(url, params).execute();
            return execute.body();
        }

        /**
         * A GET with no parameters. The same null-body rule as syncQuery applies.
         */
        public ResponseBody syncNudeQuery(String url) throws IOException {
            Response<ResponseBody> execute = getRetorfit.syncNudeQuery(url).execute();
            return execute.body();
        }

        public Disposable getChinaWeatherByName(String cityName, BaseResultListener resultListener) {
            SimpleObserver observer = new SimpleObserver(baseView, resultListener, showProgress);
            // No URL argument: the endpoint comes from GetRetorfit's declaration resolved against
            // this builder's base address.
            return getDisposable(getRetorfit.getChinaWeatherByName(cityName), observer);
        }

        public Disposable getBaiduGeoCoder(Map<String, Object> params, BaseResultListener resultListener) {
            SimpleObserver observer = new SimpleObserver(baseView, resultListener, showProgress);
            // The params map is passed straight to the service; its keys are whatever
            // GetRetorfit's endpoint expects.
            return getDisposable(getRetorfit.getBaiduGeoCoder(params), observer);
        }

        public Disposable getChinaWeatherByKey(String cityID, BaseResultListener resultListener) {
            SimpleObserver observer = new SimpleObserver(baseView, resultListener, showProgress);
            // Same pattern as getChinaWeatherByName, keyed by ID instead of name.
            return getDisposable(getRetorfit.getChinaWeatherByKey(cityID), observer);
        }


        public Disposable nudeQuery(String url, Map<String, String> headers, BaseResultListener resultListener) {
            SimpleObserver observer = new SimpleObserver(baseView, resultListener, showProgress);
            // A GET without query parameters; null headers selects the header-less overload.
            if (headers != null) {
                return getDisposable(getRetorfit.nudeQuery(url, headers), observer);
            }
            return getDisposable(getRetorfit.nudeQuery(url), observer);
        }

        public Disposable nudeQuery(String url, BaseResultListener resultListener) {
            return nudeQuery(url, null, resultListener);
        }
    }


    /**
     * Holds an upload service plus view options. Two of its upload methods require a non-null
     * baseView, so it must be built via upload(BaseView) or upload(BaseView, boolean).
     */
    public static class UploadBuilder {

        private final UploadRetorfit uploadRetorfit;
        private final BaseView baseView;
        private final boolean showProgress;

        UploadBuilder(UploadRetorfit uploadRetorfit, BaseView baseView, boolean showProgress) {
            this.uploadRetorfit = uploadRetorfit;
            this.baseView = baseView;
            this.showProgress = showProgress;
        }

        public <T> Observable<ResponseBody> uploadImage(String url, BaseUploadDto<T> baseRequestDto) {
            // Fails with NullPointerException and this message before any work when the builder
            // has no BaseView.
            Objects.requireNonNull(baseView, "请使用upload(BaseView view)或upload(BaseView view, boolean showProgress)传递BaseView的实现");
            String imagePath = baseRequestDto.getFilePath();
            Map<String, Object> postParams = baseRequestDto.getParams();
            // A null or empty path reports failure through baseView.onFailure and returns null
            // instead of an Observable, so callers must check for null.
            if (TextUtils.isEmpty(imagePath)) {
                baseView.onFailure("无效的文件");
                return null;
            }

            // Every file is labelled image/png whatever its real type. The file is not checked for
            // existence here; it is read only when the request body is written.
            File file = new File(imagePath);
            RequestBody requestFile =
                    RequestBody.create(file, MediaType.parse("image/png"));

            // Sent as form field "file" with the file's own name, e.g. /sdcard/a.jpg becomes part
            // file named a.jpg.
            MultipartBody.Part body =
                    MultipartBody.Part.createFormData("file", file.getName(), requestFile);

            // Returns the Observable unsubscribed, with no SimpleObserver or progress handling;
            // the caller must subscribe for the upload to run.
            return uploadRetorfit.multiPart(url, postParams, body);
        }

        /**
         * @param url               请求地址
         * @param headers           请求头
         * @param file              文件
         * @param httpResultListener 回调
         * @return Disposable
         */
        public Disposable singleFile(String url, Map<String, String> headers, File file, HttpResultListener httpResultListener) {
            Objects.requireNonNull(baseView, "请使用upload(BaseView view)或upload(BaseView view, boolean showProgress)传递BaseView的实现");

            // The part's content type is multipart/form-data, not the file's own type.
            RequestBody requestFile = RequestBody.create(file, MediaType.parse("multipart/form-data"));

            MultipartBody.Part multipartBody = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

            Observable<ResponseBody> single;
            // Null and empty header maps are both treated as absent here.
            if (headers != null && !headers.isEmpty()) {
                single = uploadRetorfit.single(url, headers, multipartBody);
            } else {
                single = uploadRetorfit.single(url, multipartBody);
            }

            // Unlike the other builders, this path uses an HttpResultListener for the callbacks.
            SimpleObserver observer = new SimpleObserver(baseView, httpResultListener, showProgress);
            return getDisposable(single, observer);
        }

        @SuppressWarnings("unused")
        public Disposable singleFile(String url, File file, HttpResultListener httpResultListener) {
            return singleFile(url, null, file, httpResultListener);
        }

        /**
         * @param url     请求地址
         * @param headers 请求头
         * @param file    文件
         */
        public Response<ResponseBody> singleSync(String url, Map<String, String> headers, File file) throws IOException {
            // No BaseView is required, so this works from upload() with no arguments; the upload
            // blocks the calling thread.
            RequestBody requestFile = RequestBody.create(file, MediaType.parse("multipart/form-data"));

            MultipartBody.Part multipartBody = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

            Call<ResponseBody> single;
            if (headers != null && !headers.isEmpty()) {
                single = uploadRetorfit.singleSync(url, headers, multipartBody);
            } else {
                single = uploadRetorfit.singleSync(url, multipartBody);
            }
            // The caller receives the raw Response and must close its body.
            return single.execute();
        }

        public Response<ResponseBody> singleSync(String url, File file) throws IOException {
            return singleSync(url, null, file);
        }
    }
}
