/*
 * Sends requests through Retrofit services built by RetrofitFactory and turns each raw response
 * body into a ResponseBean for a BaseResultListener. The three service getters share static
 * caches, one per kind, across all instances. A cached service is rebuilt only when the requested
 * base URL differs from the last one used for that kind, so alternating between two URLs rebuilds
 * it on every call. getDisposable runs the call on a new thread and hands results on the Android
 * main thread to a SimpleObserver, which reads the body and reports either success or an error to
 * the listener.
 */
package com.hzy.module_network.retrofit2.common.request;

import com.alibaba.fastjson.JSONObject;
import com.hzy.module_network.retrofit2.common.BaseObserver;
import com.hzy.module_network.retrofit2.common.RetrofitFactory;
import com.hzy.module_network.retrofit2.common.bean.ResponseBean;
import com.hzy.module_network.retrofit2.common.callback.BaseResultListener;
import com.hzy.module_network.retrofit2.common.service.GetRetorfit;
import com.hzy.module_network.retrofit2.common.service.PostRetorfit;
import com.hzy.module_network.retrofit2.common.service.UploadRetorfit;
import com.hzy.modulebase.framework.BaseView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

public class BaseRequest {
    /**
     * Base URL given to every SimpleObserver, separate from the URL passed to the service getters.
     */
    private static final String BASEURL = "https://erp.example/";

    private static String currentPostUrl;
    private static String currentGetUrl;
    private static String currentUploadUrl;

    private static PostRetorfit postRetorfit = null;
    private static GetRetorfit getRetorfit = null;
    private static UploadRetorfit uploadRetorfit = null;

    protected PostRetorfit createPostRetorfit(String url) {
        // url must be non-null because equals is called on it; the first call, or any call with a
        // different URL, replaces the shared cached service.
        if (postRetorfit == null || !url.equals(currentPostUrl)) {
            currentPostUrl = url;
            postRetorfit = RetrofitFactory.getInstance().createPostService(currentPostUrl);
        }
        return postRetorfit;
    }

    protected GetRetorfit createGetRetorfit(String url) {
        if (getRetorfit == null || !url.equals(currentGetUrl)) {
            currentGetUrl = url;
            getRetorfit = RetrofitFactory.getInstance().createGetService(currentGetUrl);
        }
        return getRetorfit;
    }

    protected UploadRetorfit createUploadRetorfit(String url) {
        if (uploadRetorfit == null || !url.equals(currentUploadUrl)) {
            currentUploadUrl = url;
            uploadRetorfit = RetrofitFactory.getInstance().createUploadService(currentUploadUrl);
        }
        return uploadRetorfit;
    }

    /**
     *  统一获取订阅
     * @param responseBodyObservable 请求的响应流
     * @param baseObserver 订阅者
     * @return 订阅者持有的 Disposable
     */
    protected static Disposable getDisposable(Observable<ResponseBody> responseBodyObservable, SimpleObserver baseObserver) {
        // subscribeOn places the upstream request on a fresh thread no matter where it sits in the
        // chain, and observeOn moves onNext, onError and onComplete to the main thread, so
        // listener callbacks run there.
        Observable<ResponseBody> observable = responseBodyObservable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread());
        observable.subscribe(baseObserver);
        return baseObserver.getDisposable();
    }

    /**
     * 通用的对请求返回数据的处理，如果响应结果无法解析为 ResponseBean，则包装为 ResponseBean
     * @param result 响应信息
     * @return ResponseBean
     */
    private static ResponseBean parseResponseBean(String result) {
        // A body that is not a JSON object yields an empty ResponseBean, which the check below
        // wraps.
        ResponseBean responseBean = null;
        // A body that fastjson cannot parse as an object, such as plain text like OK, throws a
        // RuntimeException, and the bean is then left null.
        try {
            JSONObject jsonObject = JSONObject.parseObject(result);
            if (jsonObject != null) {
                responseBean = jsonObject.toJavaObject(ResponseBean.class);
            }
        } catch (RuntimeException e) {
            responseBean = null;
        }
        if (responseBean == null) {
            responseBean = new ResponseBean();
        }
        // A parsed object whose fields all keep their defaults counts as unparseable too. For
        // example, {} or {"foo":1} gives success false, code 0, msg null and data null, so it is
        // replaced by a wrapper.
        if (!responseBean.isSuccess() && responseBean.getCode() == 0
                && responseBean.getMsg() == null && responseBean.getData() == null) { // 这种情况下，result 无法被解析为 ResponseBean
            responseBean = new ResponseBean();
            // The wrapper reports success with code 0 and carries the raw text as data, so callers
            // can still read it through getDataJson.
            responseBean.setSuccess(true);
            responseBean.setCode(0);
            responseBean.setData(result);
            // A non-empty body gets the first message; only a zero-length string gets the second.
            responseBean.setMsg(result.length() > 0 ? "无法将字符串解析为ResponseBean的实例" : "响应内容无法被解析");
        }
        return responseBean;
    }

    /**
     * Observer tied to BASEURL that passes each body to the resultListener inherited from
     * BaseObserver; the three-argument constructor also forwards the auto-release flag.
     */
    public static class SimpleObserver extends BaseObserver<BaseView> {

            public SimpleObserver(BaseView view, BaseResultListener resultListener, boolean isAutoRelease) {
                super(resultListener, BASEURL, view, isAutoRelease);
            }

            public SimpleObserver(BaseView holdView, BaseResultListener resultListener) {
                super(resultListener, BASEURL, holdView);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                super.onNext(responseBody);
                String responseBeanStr = null;
                try {
                    // string() reads the whole body and closes it, so the body can be read only
                    // once; a read failure is passed to this class's onError and nothing reaches
                    // the listener here.
                    responseBeanStr = responseBody.string();
                } catch (IOException e) {
                    onError(e);
                    return;
                }
                // An empty body is not parsed and is reported to the listener as an error with
                // code 600.
                if ("".equals(responseBeanStr)) {
                    if (resultListener != null) resultListener.onError(new Exception("请求失败！"), 600);
                } else {
                    // 转换成响应对象 data为String
                    ResponseBean result = BaseRequest.parseResponseBean(responseBeanStr);
                    // Any non-empty text, JSON or not, is reported as a success; parseResponseBean
                    // wraps the bodies it cannot map.
                    if (resultListener != null) resultListener.onSuccess(result);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (e instanceof HttpException) {
                    ((HttpException) e).code();
                }
            }
        }
}
